package projekt.launcher.appprediction;

/** Local database for app-usage prediction; the app only hands it out. */
public class AppDatabase {}
