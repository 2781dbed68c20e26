/*
 * Builds the app drawer's display model: it gathers apps from the app store, narrows them by the
 * root folder, folder membership, filters and preferences, sorts them into named sections and
 * flattens apps, drawer folders, search results and private-space entries into adapter rows with
 * grid positions. The constructor registers the instance as a listener with the app store, and
 * rebuildApps is the listener method it overrides; setFilteredApps also triggers a rebuild. Every
 * rebuild clears and refills the shared lists (apps, secondaryApps, appsInOrder, rows, sections)
 * in place, so the getters reflect only the most recent rebuild, after which the callback's
 * adapter is notified.
 */
package com.android.launcher3;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.UserHandle;
import android.provider.Settings;

import com.android.launcher3.allapps.PersonalWorkSlidingTabStrip;
import com.android.launcher3.compat.AlphabeticIndexCompat;
import com.android.launcher3.compat.LauncherAppsCompat;
import com.android.launcher3.compat.UserManagerCompat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

import projekt.launcher.R;
import projekt.launcher.providers.DrawerFolderInfo;

public final class AllAppsDataModel implements AppsListener {
    public final Context context;
    /**
     * Null means no search is active; a non-null list, even an empty one, switches the model into
     * search mode, where these components replace the full app list.
     */
    public ArrayList<ComponentItem> filteredApps;
    public final DrawerFolderInfo rootFolder;
    public final AlphabeticIndexCompat indexer;
    public final ArrayList<AppInfo> apps = new ArrayList<>();
    public final ArrayList<AppInfo> secondaryApps = new ArrayList<>();
    public final ArrayList<AppInfo> appsInOrder = new ArrayList<>();
    public final ArrayList<AdapterItem> rows = new ArrayList<>();
    public final ArrayList<SectionHeader> sections = new ArrayList<>();
    public final AppsModel appStore;
    public final ContextHolder contextWrapper;
    public final AppDataSink dataSink;
    public final int columnCount;
    public final AppNameComparator comparator;
    /**
     * A null filter admits every app to the main list; a null secondaryFilter leaves secondaryApps
     * empty, which also suppresses the private-space rows.
     */
    public ItemFilter filter;
    public ItemFilter secondaryFilter;
    /**
     * Only updated when columnCount is non-zero, and it counts grid rows of the main list, not
     * private-space rows.
     */
    public int rowCount;
    public ItemTypes callback;
    /**
     * Compared case-insensitively with the system's private-profile label to decide whether search
     * shows the private-space entry.
     */
    public String privateSpaceLabel = "";
    /**
     * Memoizes computeSectionName per title; nothing here clears it, so it grows with each
     * distinct title seen.
     */
    public final HashMap<CharSequence, String> sectionNameCache = new HashMap<>();

    /**
     * The column count is read once here, so later preference changes do not affect an existing
     * model; registering with the store comes last, after every field is set.
     */
    public AllAppsDataModel(Context context, AppsModel appStore, DrawerFolderInfo rootFolder) {
        this.appStore = appStore;
        contextWrapper = ContextHolder.wrap(context);
        indexer = new AlphabeticIndexCompat(context);
        comparator = new AppNameComparator(context);
        this.rootFolder = rootFolder;
        this.context = context;
        dataSink = Frame.of(contextWrapper).sink;
        columnCount = LauncherHelper.getPreferencesStore().getDefaultDrawerColumns();
        appStore.registerCallbacks(this);
    }

    /**
     * The reference check comes first, so passing the same list object returns false without
     * rebuilding. Any other list always rebuilds, and the result is true unless the old list
     * equals the new one. Example: old null and new empty gives isSame false, so it rebuilds and
     * returns true; clearing with null also returns true, since ArrayList.equals(null) is false.
     */
    public boolean setFilteredApps(ArrayList<ComponentItem> newFilter) {
        if (filteredApps != newFilter) {
            boolean isSame = filteredApps != null && filteredApps.equals(newFilter);
            filteredApps = newFilter;
            rebuildApps();
            return !isSame;
        } else return false;
    }

    public ArrayList<SectionHeader> getSections() {
        return sections;
    }

    public String getSectionName(CharSequence sectionName) {
        String name = sectionNameCache.get(sectionName);
        if (name == null) {
            name = indexer.computeSectionName(sectionName);
            sectionNameCache.put(sectionName, name);
        }
        return name;
    }

    public ArrayList<AdapterItem> getRows() {
        return rows;
    }

    /**
     * Works in phases: collect package sets, select and sort apps, resolve search results, prune
     * folders, build rows and sections, add search or private-space rows, then lay items out on
     * the grid.
     */
    @Override
    public void rebuildApps() {
        apps.clear();
        secondaryApps.clear();
        // Packages of the root folder's shortcuts; a non-empty root folder restricts the main list
        // to these packages.
        HashSet<String> packageStrings = new HashSet<>();
        HashSet<String> workFolderPackageStrings = new HashSet<>();
        for (ShortcutInfo shortcut : rootFolder.contents) {
            if (shortcut == null) continue;
            ComponentName componentName = ComponentName.unflattenFromString(shortcut.componentName);
            if (componentName != null) packageStrings.add(componentName.getPackageName());
        }
        // Called before the loop reads the static PersonalWorkSlidingTabStrip.workFolders list.
        PersonalWorkSlidingTabStrip.getWorkFolders(context);
        for (DrawerFolderInfo workFolder : PersonalWorkSlidingTabStrip.workFolders) {
            // The preference is the same on every pass, so the loop either breaks on its first
            // folder or runs fully; packages are collected only when pref_hide_apps_main_page is
            // true.
            if (!LauncherHelper.getPreferencesStore().preferences.getBoolean("pref_hide_apps_main_page", false))
                break;
            if (workFolder != null && (!workFolder.contents.isEmpty())) {
                for (ShortcutInfo shortcut : workFolder.contents) {
                    ComponentName componentName = ComponentName.unflattenFromString(shortcut.componentName);
                    if (componentName != null) {
                        String packageString = componentName.getPackageName();
                        if (!workFolderPackageStrings.contains(packageString))
                            workFolderPackageStrings.add(packageString);
                    }
                }
            }
        }
        List<DrawerFolderInfo> folders = FolderRegistry.getFolders();
        for (DrawerFolderInfo folder : folders) {
            // The opposite sense: folder packages are collected only when
            // pref_show_apps_in_folders_in_app_list is false. Both loops feed the same exclusion
            // set.
            if (LauncherHelper.getPreferencesStore().preferences.getBoolean("pref_show_apps_in_folders_in_app_list", true))
                break;
            if (folder != null && (!folder.contents.isEmpty())) {
                for (ShortcutInfo shortcut : folder.contents) {
                    ComponentName componentName = ComponentName.unflattenFromString(shortcut.componentName);
                    if (componentName != null) {
                        String packageString = componentName.getPackageName();
                        if (!workFolderPackageStrings.contains(packageString))
                            workFolderPackageStrings.add(packageString);
                    }
                }
            }
        }
        for (AppInfo app : appStore.appsByKey.values()) {
            // With an empty root folder, an app joins the main list if the filter admits it or a
            // search is running, unless its package is excluded and it belongs to the current
            // user, so other profiles' copies stay. With a non-empty root folder, only
            // current-user apps from its packages are kept, the filter is ignored and
            // secondaryApps stays empty.
            if (rootFolder.contents.isEmpty()) {
                if ((filter == null || filter.accept(app, null) || isFiltering()) &&
                        !(workFolderPackageStrings.contains(app.getComponentName().getPackageName()) && app.user.equals(android.os.Process.myUserHandle()))) {
                    apps.add(app);
                }
                if (secondaryFilter != null && secondaryFilter.accept(app, null)) {
                    secondaryApps.add(app);
                }
            } else if (!rootFolder.contents.isEmpty() && packageStrings.contains(app.getComponentName().getPackageName()) && app.user.equals(android.os.Process.myUserHandle())) {
                apps.add(app);
            }
        }
        Collections.sort(apps, comparator);
        Collections.sort(secondaryApps, comparator);
        // For Simplified Chinese, apps are regrouped by section name in a TreeMap ordered by
        // SectionOrderComparator; within a section they keep the name order from the sort above
        // because each list is appended in that order.
        if (contextWrapper.getResources().getConfiguration().locale.equals(Locale.SIMPLIFIED_CHINESE)) {
            SectionOrderComparator comparator = new SectionOrderComparator(2);
            TreeMap<String, List<AppInfo>> appNameMap = new TreeMap<>(comparator);
            for (AppInfo appInfo : apps) {
                String firstLetter = getSectionName(appInfo.title);
                List<AppInfo> appList = appNameMap.get(firstLetter);
                if (appList == null) {
                    appList = new ArrayList<>();
                    appNameMap.put(firstLetter, appList);
                }
                appList.add(appInfo);
            }
            apps.clear();
            for (Map.Entry<String, List<AppInfo>> entry : appNameMap.entrySet()) {
                apps.addAll(entry.getValue());
            }
        } else {
            // Fill the section name cache
            for (AppInfo appInfo : apps) {
                getSectionName(appInfo.title);
            }
        }

        appsInOrder.clear();
        sections.clear();
        rows.clear();
        // While filtering, the search results are shown instead of the full app list
        ArrayList<AppInfo> shownApps = apps;
        if (filteredApps != null) {
            LauncherAppsCompat launcherApps = LauncherAppsCompat.getInstance(contextWrapper);
            UserHandle userHandle = android.os.Process.myUserHandle();
            UserManagerCompat um = UserManagerCompat.getInstance(contextWrapper);
            boolean quietModeEnabled = um.isQuietModeEnabled(userHandle);
            ArrayList<AppInfo> searchResults = new ArrayList<>();
            // Each component is matched in the app store first; otherwise the current user's
            // activities of that package are searched for an exact component match, which is
            // wrapped in a new AppInfo and added to the data sink. Components with no match are
            // dropped, and results keep filteredApps' order.
            for (ComponentItem cn : filteredApps) {
                AppInfo info = appStore.findApp(cn);
                if (info != null) {
                    searchResults.add(info);
                } else {
                    List<LauncherActivityInfo> activityList = launcherApps.getActivityList(cn.component.getPackageName(), userHandle);
                    for (LauncherActivityInfo activityInfo : activityList) {
                        ComponentName componentName = activityInfo.getComponentName();
                        // With hidden_apps_search on, activities the AppFilter rejects are
                        // skipped; with it off, activities of the projekt.launcher package are
                        // skipped.
                        if (LauncherHelper.getPreferencesStore().preferences.getBoolean("hidden_apps_search", false) ? !((AppFilter) Instantiator.createInstance(AppFilter.class, context, R.string.app_filter_class)).accepts(componentName) : "projekt.launcher".equals(componentName.getPackageName())) {
                            continue;
                        }
                        if (componentName.equals(cn.component)) {
                            info = new AppInfo(activityInfo, userHandle, quietModeEnabled);
                            dataSink.addItem(info, false);
                            searchResults.add(info);
                            break;
                        }
                    }
                }
            }
            shownApps = searchResults;
        }

        List<DrawerFolderInfo> drawerFolders = new ArrayList<>();
        ArrayList<DrawerFolderInfo> emptyFolders = new ArrayList<>();
        ArrayList<ShortcutInfo> invalidShortcuts = new ArrayList<>();

        // Folders are shown only outside search mode and when at least one app is shown.
        if (!isFiltering() && !shownApps.isEmpty()) {
            drawerFolders = FolderRegistry.getFolders();
            Collections.sort(drawerFolders, new ItemOrderComparator(0));

            for (DrawerFolderInfo folder : drawerFolders) {
                ArrayList<ShortcutInfo> contents = folder.contents;
                // A copy is iterated while matching. invalidShortcuts accumulates across all
                // folders, and shortcuts of packages that are no longer installed are removed from
                // folder.contents in place.
                ArrayList<ShortcutInfo> copyContents = new ArrayList<>(contents);
                for (ShortcutInfo info: copyContents) {
                    ComponentName cn = info.getComponentName();
                    if (cn != null && !FolderRegistry.isPackageInstalled(contextWrapper.getPackageManager(), cn.getPackageName())) {
                        invalidShortcuts.add(info);
                    }
                }
                folder.contents.removeAll(invalidShortcuts);
                if (folder.contents.isEmpty())
                    emptyFolders.add(folder);
                Collections.sort(folder.contents, new ItemOrderComparator(1));
            }
            // Only folders emptied or already empty in this pass are dropped from the list built
            // here.
            drawerFolders.removeAll(emptyFolders);
        }
        // Folders are added before apps, so with pref_show_folders_first set they stay ahead;
        // otherwise ItemOrderComparator(2) reorders the combined list.
        ArrayList<Object> combined = new ArrayList<>();
        combined.addAll(drawerFolders);
        combined.addAll(shownApps);

        if (LauncherHelper.getPreferencesStore().preferences.getBoolean("pref_show_folders_first", false) == false) {
            Collections.sort(combined, new ItemOrderComparator(2));
        }

        // Positions run consecutively across app and folder rows. A new header starts whenever the
        // section name differs from the previous item's, so a name recurring non-adjacently yields
        // two headers.
        int rowPos = 0;
        AdapterItem item;
        String lastSectionName = null;
        SectionHeader sectionHeader = null;
        for (Object info : combined) {
            if (info instanceof AppInfo) {
                AppInfo appInfo = (AppInfo) info;
                String sectionName = getSectionName(appInfo.title);
                if (!sectionName.equals(lastSectionName)) {
                    sectionHeader = new SectionHeader(sectionName);
                    lastSectionName = sectionName;
                    sections.add(sectionHeader);
                }
                item = new AdapterItem();
                // 2: app icon
                item.type = 2;
                item.position = rowPos++;
                item.sectionName = sectionName;
                item.info = appInfo;

                // Keeps the first item added to the current header.
                sectionHeader.firstItem = sectionHeader.firstItem == null ? item : sectionHeader.firstItem;
                rows.add(item);
                appsInOrder.add(appInfo);
            } else if (info instanceof DrawerFolderInfo) {
                DrawerFolderInfo folderInfo = (DrawerFolderInfo) info;
                // Folders are skipped when empty, when the root folder is a work item, or when
                // they belong to another tab; each shortcut is pushed to the data sink before the
                // folder row is added.
                if (folderInfo.contents.isEmpty() || rootFolder.isWorkItem || (folderInfo.tabIdForFolder != rootFolder.tabId)) continue;
                for (ShortcutInfo shortcut : folderInfo.contents)
                    dataSink.addItem(shortcut, false);
                CharSequence title = (folderInfo.title == null) ? "" : folderInfo.title;
                String sectionName = getSectionName(title);
                if (!sectionName.equals(lastSectionName)) {
                    sectionHeader = new SectionHeader(sectionName);
                    lastSectionName = sectionName;
                    sections.add(sectionHeader);
                }
                item = new AdapterItem();
                // 64: app folder
                item.type = 64;
                item.position = rowPos++;
                item.sectionName = sectionName;
                FolderEntry folderEntry = new FolderEntry();
                folderEntry.folder = folderInfo;
                item.folderEntry = folderEntry;

                sectionHeader.firstItem = sectionHeader.firstItem == null ? item : sectionHeader.firstItem;
                rows.add(item);
            }
        }

        // The private profile is the first user profile matching UserPredicate(2, um). Locked
        // means quiet mode is on; hidden comes from a secure setting, and any failure to read it
        // counts as not hidden.
        boolean privateSpaceHidden = false;
        boolean privateSpaceLocked = false;
        if (FolderRegistry.privateSpaceEnabled) {
            UserManagerCompat um = UserManagerCompat.getInstance(context);
            UserHandle privateSpaceHandle = um.getUserProfiles().stream()
                .filter(new UserPredicate(2, um))
                .findAny()
                .orElse(null);
            if (privateSpaceHandle != null) {
                privateSpaceLocked = um.isQuietModeEnabled(privateSpaceHandle);
                try {
                    privateSpaceHidden = Settings.Secure.getInt(contextWrapper.getContentResolver(), "hide_privatespace_entry_point") == 1;
                } catch (Exception e) {
                    privateSpaceHidden = false;
                }
            }
        }

        // In search mode the list ends with an optional private-space entry, then a type 4 row
        // when no app matched or a type 16 row otherwise, then a type 8 row.
        if (isFiltering()) {
            if (privateSpaceHidden && privateSpaceLocked && !secondaryApps.isEmpty()) {
                Preconditions.checkNotNullExpressionValue(context, "context");
                String privateProfileString = null;
                // The label is looked up by name among the framework's string resources; when the
                // id is 0 the literal "private space" is used instead.
                int id = Resources.getSystem().getIdentifier("accessibility_label_private_profile", "string", "android");
                if (id != 0) {
                    try {
                        privateProfileString = context.createPackageContext("android", 0).getResources().getString(id);
                    } catch (PackageManager.NameNotFoundException e) {
                        throw sneakyThrow(e);
                    }
                    Preconditions.checkNotNull(privateProfileString);
                } else {
                    privateProfileString = "private space";
                }
                if (privateProfileString.equalsIgnoreCase(privateSpaceLabel)) {
                    item = new AdapterItem();
                    // 128: private space entry
                    item.type = 128;
                    item.position = rowPos++;
                    rows.add(item);
                }
            }
            if (hasNoSearchApps()) {
                item = new AdapterItem();
                item.type = 4;
                item.position = rowPos++;
                rows.add(item);
            } else {
                item = new AdapterItem();
                item.type = 16;
                item.position = rowPos++;
                rows.add(item);
            }
            item = new AdapterItem();
            item.type = 8;
            item.position = rowPos++;
            rows.add(item);
        }

        // The mask 66 is 2|64, matching the app and folder row types set above. A type 16 row
        // resets itemsOnRow, so the next item starts a new grid row. Example with 4 columns and 6
        // apps: items 0 to 3 go to row 0, items 4 and 5 to row 1, columns 0 and 1, and rowCount is
        // 2.
        if (columnCount != 0) {
            int row = -1;
            int col = 0;
            int itemsOnRow = 0;
            for (AdapterItem adapterItem : rows) {
                adapterItem.row = 0;
                if (ItemTypes.hasFlag(adapterItem.type, 16)) {
                    itemsOnRow = 0;
                } else if (ItemTypes.hasFlag(adapterItem.type, 66)) {
                    if (itemsOnRow % columnCount == 0) {
                        row++;
                        col = 0;
                    }
                    adapterItem.row = row;
                    adapterItem.column = col;
                    itemsOnRow++;
                    col++;
                }
            }
            rowCount = row + 1;
            float sectionOffset = 0f;
            float previousSectionOffset = 0f;
            // Each section starting with an app or folder gets an evenly spaced offset; with 4
            // such sections the offsets are 0, 0.25, 0.5 and 0.75. With no sections the loop never
            // runs, so the division result is unused.
            float increment = 1.0f / sections.size();
            for (SectionHeader header : sections) {
                if (!ItemTypes.hasFlag(header.firstItem.type, 66)) {
                    header.offset = 0f;
                    continue;
                }
                sectionOffset = previousSectionOffset;
                previousSectionOffset = sectionOffset + increment;
                header.offset = sectionOffset;
            }
        }

        // Private-space rows come after the grid pass, so they get no row or column here and are
        // not counted in rowCount. The header row shows unless the space is both locked and
        // hidden; its apps appear only when unlocked.
        if ((!isFiltering() && !secondaryApps.isEmpty())) {
            if (!privateSpaceLocked || !privateSpaceHidden) {
                item = new AdapterItem();
                item.type = 128;
                item.position = rowPos++;
                rows.add(item);
            }

            if (!privateSpaceLocked) {
                for (AppInfo appInfo : secondaryApps) {
                    int rowFlag = 0;
                    // indexOf returns the first matching index. Only cells on the last row get
                    // edge flags. Example with 5 apps and 4 columns: rowNumber is 2; index 4 gives
                    // 4/4 = 1, the last row, so columnInRow 0 sets 8 and being the final item also
                    // sets 16, while index 3 is on row 0 and gets no flags.
                    int column = secondaryApps.indexOf(appInfo);
                    int listSize = secondaryApps.size();
                    int rowNumber = (int) Math.ceil((double) listSize / (double) columnCount);
                    boolean isLastRow = (column / columnCount) == rowNumber - 1;
                    // 8: start of row, 16: end of row
                    if (isLastRow) {
                        int columnInRow = column % columnCount;
                        if (columnInRow == 0)
                            rowFlag = rowFlag | 8;
                        else if (columnInRow == columnCount - 1)
                            rowFlag = rowFlag | 16;
                        if (column == listSize - 1)
                            rowFlag = rowFlag | 16;
                    }

                    DecorationInfo decorationInfo = new DecorationInfo();
                    decorationInfo.decoration = new CellDecoration(context, false,
                            false, 0 != (rowFlag & 8), 0 != (rowFlag & 16));
                    decorationInfo.enabled = true;
                    AdapterItem adapterItem = new AdapterItem();
                    adapterItem.type = 2;
                    adapterItem.position = rowPos++;
                    adapterItem.sectionName = "p";
                    adapterItem.info = appInfo;
                    adapterItem.decoration = decorationInfo;
                    rows.add(adapterItem);
                }
            }
        }
        // The adapter is notified only when a callback has been attached.
        ItemTypes itemTypes = callback;
        if (itemTypes != null) {
            itemTypes.adapter.notifyDataSetChanged();
        }
    }

    /**
     * appsInOrder holds only app rows from the shown apps, so this is true only during a search
     * that resolved no apps.
     */
    public boolean hasNoSearchApps() {
        return filteredApps != null && appsInOrder.isEmpty();
    }

    public int getRowCount() {
        return rowCount;
    }

    public boolean isFiltering() {
        return filteredApps != null;
    }

    public int getAppCount() {
        return appsInOrder.size();
    }

    public static boolean isUserIconDisabled(UserManagerCompat userManager, UserHandle user) {
        return userManager.getUserIconInfo(user).isDisabled();
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The RuntimeException return type only lets callers write throw sneakyThrow(e); the
        // method always throws and never returns.
        throw (T) thrown;
    }
}
