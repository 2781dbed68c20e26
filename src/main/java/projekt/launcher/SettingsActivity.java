/*
 * Turns the smartspace settings category into a plain ListView. onCreate installs the composition
 * locals and runs the content for ids 0 to 6 once; compose then runs id 7, copies the category's
 * titles and items into the rows and swaps the old dialogs for those the pass lists. Every change,
 * whether a row tap, a dialog button, a permission answer or closing an edit dialog, ends in
 * compose, so the list shows the stored values. tap, describe and rowView each tell row kinds
 * apart with instanceof and must agree on every kind.
 */
package projekt.launcher;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.android.launcher3.ComposableScope;
import com.android.launcher3.ComposeItem;
import com.android.launcher3.ContentHolder;
import com.android.launcher3.DialogDefaults;
import com.android.launcher3.DismissCallback;
import com.android.launcher3.DrawOp;
import com.android.launcher3.EventPickerItem;
import com.android.launcher3.HighlightedScope;
import com.android.launcher3.LauncherHelper;
import com.android.launcher3.LocalSmartspaceResources;
import com.android.launcher3.LocationDialogBody;
import com.android.launcher3.NullDividerItem;
import com.android.launcher3.PermissionRequest;
import com.android.launcher3.SettingsCategory;
import com.android.launcher3.SmartspaceResources;
import com.android.launcher3.SmartspaceWidgetPickerContent;
import com.android.launcher3.SwitchItem;
import com.android.launcher3.TemperatureItem;
import com.android.launcher3.TextItem;
import com.android.launcher3.TextStyle;
import com.android.launcher3.TextStyleDefaults;
import com.android.launcher3.WeatherItem;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The settings screen the system opens for the app: the navigation host of the settings screens,
 * it composes the smartspace settings category, lists its titles and rows, and shows the dialogs
 * each pass asks for.
 */
public class SettingsActivity extends Activity implements HighlightedScope, ComposableScope {
  private final DrawOp drawOp = new DrawOp();
  final ContentHolder holder = new ContentHolder();
  private final List<Object> rows = new ArrayList<>();
  private final List<AlertDialog> dialogs = new ArrayList<>();
  private ArrayAdapter<Object> adapter;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The context and smartspace resources are provided before any content pass runs.
    drawOp.provide(AndroidCompositionLocals_androidKt.LocalContext, this).provide(
        LocalSmartspaceResources.provider, new SmartspaceResources(LauncherHelper.getPreferences()));
    // Layout id 0 is never inflated because getView is overridden; isEnabled false stops ListView
    // from delivering clicks to headings and other rows that don't act.
    adapter = new ArrayAdapter<>(this, 0, rows) {
      @Override
      public boolean isEnabled(int position) {
        return describe(getItem(position)).enabled;
      }

      @Override
      public View getView(int position, View convertView, ViewGroup parent) {
        return rowView(getItem(position));
      }
    };
    ListView list = new ListView(this);
    list.setAdapter(adapter);
    // Only enabled rows reach here, and the row is looked up in the current rows at tap time.
    list.setOnItemClickListener((parent, view, position, id) -> tap(rows.get(position)));
    setContentView(list);
    // The other settings content (ids 0 to 6) registers its routes and categories once.
    for (int id = 0; id <= 6; id++) {
      new SmartspaceWidgetPickerContent(holder, id).invoke(this, new ComposeItem(), drawOp, 0);
    }
    compose();
  }

  /** Hands the answer (none is a refusal) to the waiting request, then composes again. */
  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    // An empty grantResults, as when the request is interrupted, counts as a refusal.
    PermissionRequest.waiting.onResult.invoke(
        grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED);
    compose();
  }

  /** One pass of the smartspace category (an id past 6 builds it), then its rows and dialogs. */
  private void compose() {
    new SmartspaceWidgetPickerContent(holder, 7).invoke(this, new ComposeItem(), drawOp, 0);
    SettingsCategory category = holder.categories.get("widgets_smartspace");
    rows.clear();
    rows.addAll(category.titles);
    rows.addAll(category.items);
    adapter.notifyDataSetChanged();
    // The previous pass's dialogs are dismissed, not cancelled, so their onDismiss actions don't
    // run; the dialogs this pass lists are then shown anew.
    for (AlertDialog dialog : dialogs) dialog.dismiss();
    dialogs.clear();
    for (Object shown : drawOp.shown) {
      if (shown instanceof DialogDefaults) dialogs.add(show((DialogDefaults) shown));
    }
  }

  /** Runs a dialog's action, then composes again. */
  private void run(Object action) {
    ((DismissCallback) action).invoke();
    // Recomposing after the action lets the next pass decide whether a dialog stays closed or a
    // new one appears.
    compose();
  }

  /** A dialog the pass asked for: its title and text, confirm as OK, dismiss as Cancel and back. */
  private AlertDialog show(DialogDefaults dialog) {
    // OK and Cancel close the dialog and run confirm or dismiss, while back cancels it, which runs
    // onDismiss; a title that is an Integer is read as a string resource id.
    AlertDialog.Builder builder = new AlertDialog.Builder(this)
        .setTitle(dialog.title instanceof Integer ? getString((Integer) dialog.title) : (String) dialog.title)
        .setPositiveButton(android.R.string.ok, (d, which) -> run(dialog.confirm))
        .setNegativeButton(android.R.string.cancel, (d, which) -> run(dialog.dismiss))
        .setOnCancelListener(d -> run(dialog.onDismiss));
    // A location body gets a live view; any other text is cast to String.
    if (dialog.text instanceof LocationDialogBody) {
      builder.setView(locationBody((LocationDialogBody) dialog.text));
    } else {
      builder.setMessage((String) dialog.text);
    }
    return builder.show();
  }

  /** The location dialog's body: the automatic-location switch and the location text. */
  private View locationBody(LocationDialogBody body) {
    Switch auto = new Switch(this);
    auto.setText(R.string.smartspace_weather_location_auto);
    // The switch is set before its listener is attached, so the initial state fires no change.
    auto.setChecked((Boolean) body.autoDraft.getValue());
    auto.setOnCheckedChangeListener((view, on) -> {
      // A toggle updates the body and recomposes, which replaces this whole dialog with a fresh
      // one.
      body.invoke(on);
      compose();
    });
    EditText location = new EditText(this);
    // The text is filled before the watcher is attached, so filling it writes nothing back.
    location.setText((String) body.locationDraft.getValue());
    location.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {}

      @Override
      public void afterTextChanged(Editable s) {
        // Typing only updates the draft and doesn't recompose, so the dialog and its focus survive
        // each keystroke while the draft keeps the text for the next rebuild.
        body.locationDraft.setValue(s.toString());
      }
    });
    LinearLayout view = new LinearLayout(this);
    view.setOrientation(LinearLayout.VERTICAL);
    view.addView(auto);
    view.addView(location);
    return view;
  }

  /** Does what the tapped row stands for, then composes again. */
  private void tap(Object item) {
    if (item instanceof SwitchItem) {
      SwitchItem row = (SwitchItem) item;
      // A switch tap flips the stored Boolean and passes the new value to onChange; for example,
      // stored true becomes false.
      Boolean on = !(Boolean) row.pref.getValue();
      row.pref.setValue(on);
      if (row.onChange != null) row.onChange.invoke(on);
    } else if (item instanceof WeatherItem) {
      ((WeatherItem) item).onClick.invoke();
    } else if (item instanceof TextItem) {
      TextItem row = (TextItem) item;
      EditText field = new EditText(this);
      field.setText((String) row.pref.getValue());
      // The field starts with the stored text, and only OK writes it back.
      edit(row.title).setView(field)
          .setPositiveButton(android.R.string.ok, (d, which) -> row.pref.setValue(field.getText().toString()))
          .show();
    } else if (item instanceof TemperatureItem) {
      TemperatureItem row = (TemperatureItem) item;
      List<Object> keys = new ArrayList<>(row.entries.keySet());
      // keys and labels come from the same map in the same order, so choice i maps to keys.get(i);
      // a stored value missing from the map gives index -1, so nothing is preselected.
      edit(row.title).setSingleChoiceItems(labels(row.entries), keys.indexOf(row.pref.getValue()), (d, i) -> {
        row.pref.setValue(keys.get(i));
        d.dismiss();
      }).show();
    } else if (item instanceof EventPickerItem) {
      EventPickerItem row = (EventPickerItem) item;
      List<Object> keys = new ArrayList<>(row.entries.keySet());
      // Edits go to a copy of the stored set, and each toggle stores a fresh copy, so the stored
      // set is never the one later toggles change.
      Set<Object> chosen = new HashSet<>((Set<?>) row.pref.getValue());
      boolean[] checked = new boolean[keys.size()];
      for (int i = 0; i < checked.length; i++) checked[i] = chosen.contains(keys.get(i));
      edit(row.title).setMultiChoiceItems(labels(row.entries), checked, (d, i, on) -> {
        if (on) chosen.add(keys.get(i)); else chosen.remove(keys.get(i));
        row.pref.setValue(new HashSet<>(chosen));
      }).show();
    }
    // This compose runs while an edit dialog is open; it dismisses only dialogs in the dialogs
    // list, so the edit dialog stays, and closing it recomposes again.
    compose();
  }

  /** A dialog that edits a row's preference; closing it composes again. */
  private AlertDialog.Builder edit(String title) {
    // Dismissal for any reason, OK included, recomposes so the row shows the new value.
    return new AlertDialog.Builder(this).setTitle(title).setOnDismissListener(d -> compose());
  }

  private static CharSequence[] labels(Map<?, ?> entries) {
    List<String> labels = new ArrayList<>();
    // Labels follow the map's value order, which matches the keySet order used at the call sites.
    for (Object label : entries.values()) labels.add(String.valueOf(label));
    return labels.toArray(new CharSequence[0]);
  }

  /** What a row shows: its title and summary, whether a tap acts, and a switch's state. */
  private static final class Row {
    final Object title;
    final Object summary;
    final boolean enabled;
    /**
     * Null for every row but a switch row; rowView builds a Switch only when it is set.
     */
    final Boolean checked;

    Row(Object title, Object summary, boolean enabled, Boolean checked) {
      this.title = title;
      this.summary = summary;
      this.enabled = enabled;
      this.checked = checked;
    }
  }

  /** A heading or a row as the list shows it; a row without a summary shows its stored value. */
  private static Row describe(Object item) {
    if (item instanceof SwitchItem) {
      SwitchItem row = (SwitchItem) item;
      return new Row(row.title, row.summary, row.enabled, (Boolean) row.pref.getValue());
    } else if (item instanceof TextItem) {
      TextItem row = (TextItem) item;
      // Text rows are always enabled; with no summary the stored text shows instead, so a stored
      // "Paris" appears as the summary.
      return new Row(row.title, row.summary != null ? row.summary : row.pref.getValue(), true, null);
    } else if (item instanceof EventPickerItem) {
      EventPickerItem row = (EventPickerItem) item;
      return new Row(row.title, row.summary, row.enabled, null);
    } else if (item instanceof WeatherItem) {
      WeatherItem row = (WeatherItem) item;
      return new Row(row.title, row.summary != null ? row.summary : row.value, row.enabled, null);
    } else if (item instanceof TemperatureItem) {
      TemperatureItem row = (TemperatureItem) item;
      // The summary fills summaryFormat with the label of the stored key; for example, the format
      // "Unit: %s" with the label "Celsius" gives "Unit: Celsius", and a key not in entries gives
      // "Unit: null".
      String summary = String.format(row.summaryFormat, row.entries.get(row.pref.getValue()));
      return new Row(row.title, summary, row.enabled, null);
    }
    // Headings are Strings that have only a title; anything else, such as the divider, gets an
    // empty disabled row.
    return new Row(item instanceof String ? item : null, null, false, null);
  }

  /** A row's views, their text sized from the default text styles; the divider a line. */
  private View rowView(Object item) {
    if (item instanceof NullDividerItem) {
      View divider = new View(this);
      // The divider is one pixel tall, and because describe gives it enabled false it takes no
      // clicks.
      divider.setMinimumHeight(1);
      divider.setBackgroundColor(Color.LTGRAY);
      return divider;
    }
    Row row = describe(item);
    LinearLayout view = new LinearLayout(this);
    view.setOrientation(LinearLayout.VERTICAL);
    // Padding is in raw pixels and is not scaled by density.
    view.setPadding(48, 24, 48, 24);
    TextView title = text(row.checked != null ? new Switch(this) : new TextView(this), row.title,
        item instanceof String ? TextStyleDefaults.TITLE_SMALL : TextStyleDefaults.BODY_LARGE);
    if (row.checked != null) {
      ((Switch) title).setChecked(row.checked);
      // The switch mirrors the stored value but takes no focus or clicks, so a tap goes to the
      // list row and tap() flips the preference.
      title.setFocusable(false);
      title.setClickable(false);
    }
    view.addView(title);
    // The summary is cast to CharSequence; an empty or null summary adds no second line.
    if (!TextUtils.isEmpty((CharSequence) row.summary)) {
      view.addView(text(new TextView(this), row.summary, TextStyleDefaults.BODY_MEDIUM));
    }
    for (int i = 0; i < view.getChildCount(); i++) {
      // Headings keep normal colors even though they take no clicks; other rows gray out when
      // disabled.
      view.getChildAt(i).setEnabled(row.enabled || item instanceof String);
    }
    return view;
  }

  private static TextView text(TextView view, Object text, TextStyle style) {
    view.setText((CharSequence) text);
    // The style's font size is read as scaled pixels, the unit that setTextSize(float) uses.
    view.setTextSize(style.fontSize);
    return view;
  }
}
