/*
 * Supplies the bodies of several composable lambdas through one four-argument function, with the
 * branch chosen by a fixed integer given at construction. Cases 0, 1, 5 and 6 fetch a list of
 * items from a helper and hand it to ContentFactory.addContent with the shared holder. Cases 2, 3
 * and 4 register a screen or route on that holder. The default branch builds the smartspace
 * settings category. It reads smartspace preferences, keeps dialog and draft state in remembered
 * slots, requests calendar and coarse location permissions, lists the device calendars, and adds
 * the assembled items as one category to the holder.
 */
package com.android.launcher3;

import android.content.Context;
import android.database.Cursor;
import android.provider.CalendarContract;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

import projekt.launcher.R;

/**
 * One instance serves one branch for its whole life, since both fields are final and invoke
 * switches on lambdaId at every call; several instances can share one ContentHolder.
 */
public final class SmartspaceWidgetPickerContent implements QuadFunction {
    public final int lambdaId;
    /**
     * Target of every branch: each case passes it, or the local copy holder, to the helper that
     * adds content, a screen or a route.
     */
    public final ContentHolder contentHolder;

    /**
     * lambdaId picks the branch of invoke. Values outside 0 to 6, including
     * negatives, all take the default branch.
     */
    public SmartspaceWidgetPickerContent(ContentHolder contentHolder, int lambdaId) {
        this.lambdaId = lambdaId;
        this.contentHolder = contentHolder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        ContentHolder holder = contentHolder;
        UnitValue unit = UnitValue.INSTANCE;
        switch (lambdaId) {
            case 0:
                {
                    HighlightedScope scope = (HighlightedScope) obj;
                    ComposeItem composeItem = (ComposeItem) obj2;
                    DrawOp drawOp = (DrawOp) obj3;
                    // The helper receives the Number argument and both receivers with their
                    // parameter names, which are the same inputs that cases 2 to 4 unbox and pass
                    // to checkNotNullParameter one by one.
                    ComposeHelpers.checkLambdaArguments((Number) obj4, scope, "$this$highlightedComposable",
                            composeItem, "it");
                    // Cases 1, 5 and 6 and the default branch call addContent with the same
                    // arguments as here; only the first argument, the source of the items, differs
                    // between them.
                    ContentFactory.addContent(WidgetPickerItems.getPickerItems(drawOp), null, contentHolder, null, drawOp, 0,
                            10);
                    return unit;
                }
            case 1:
                {
                    HighlightedScope scope = (HighlightedScope) obj;
                    ComposeItem composeItem = (ComposeItem) obj2;
                    DrawOp drawOp = (DrawOp) obj3;
                    ComposeHelpers.checkLambdaArguments((Number) obj4, scope, "$this$highlightedComposable",
                            composeItem, "it");
                    // Same call shape as case 0, with the items taken from
                    // ShadowHelper.getSmartspaceItems instead.
                    ContentFactory.addContent(ShadowHelper.getSmartspaceItems(drawOp), null, contentHolder, null,
                            drawOp, 0, 10);
                    return unit;
                }
            case 2:
                {
                    ComposableScope scope = (ComposableScope) obj;
                    ComposeItem composeItem = (ComposeItem) obj2;
                    DrawOp drawOp = (DrawOp) obj3;
                    ((Number) obj4).intValue();
                    Preconditions.checkNotNullParameter(scope, "$this$composable");
                    Preconditions.checkNotNullParameter(composeItem, "it");
                    // Cases 2, 3 and 4 differ only in this call: each hands the holder and the
                    // current drawOp, with 0 as the last argument, to a different helper.
                    ScreenHelper.addScreen(holder, drawOp, 0);
                    return unit;
                }
            case 3:
                {
                    ComposableScope scope = (ComposableScope) obj;
                    ComposeItem composeItem = (ComposeItem) obj2;
                    DrawOp drawOp = (DrawOp) obj3;
                    ((Number) obj4).intValue();
                    Preconditions.checkNotNullParameter(scope, "$this$composable");
                    Preconditions.checkNotNullParameter(composeItem, "it");
                    // Same call shape as case 2, through ContentFactory.addWidgetScreen.
                    ContentFactory.addWidgetScreen(holder, drawOp, 0);
                    return unit;
                }
            case 4:
                {
                    ComposableScope scope = (ComposableScope) obj;
                    ComposeItem composeItem = (ComposeItem) obj2;
                    DrawOp drawOp = (DrawOp) obj3;
                    ((Number) obj4).intValue();
                    Preconditions.checkNotNullParameter(scope, "$this$composable");
                    Preconditions.checkNotNullParameter(composeItem, "it");
                    // Same call shape as case 2, through NavHelper.addRoute.
                    NavHelper.addRoute(holder, drawOp, 0);
                    return unit;
                }
            case 5:
                {
                    HighlightedScope scope = (HighlightedScope) obj;
                    ComposeItem composeItem = (ComposeItem) obj2;
                    DrawOp drawOp = (DrawOp) obj3;
                    ComposeHelpers.checkLambdaArguments((Number) obj4, scope, "$this$highlightedComposable",
                            composeItem, "it");
                    // List branch like case 0, with items from NavHelper.getWidgetItems.
                    ContentFactory.addContent(NavHelper.getWidgetItems(drawOp), null, contentHolder, null, drawOp, 0,
                            10);
                    return unit;
                }
            case 6:
                {
                    HighlightedScope scope = (HighlightedScope) obj;
                    ComposeItem composeItem = (ComposeItem) obj2;
                    DrawOp drawOp = (DrawOp) obj3;
                    ComposeHelpers.checkLambdaArguments((Number) obj4, scope, "$this$highlightedComposable",
                            composeItem, "it");
                    // List branch like case 0, with items from AppHelper.getAppItems.
                    ContentFactory.addContent(AppHelper.getAppItems(drawOp), null, contentHolder, null, drawOp, 0,
                            10);
                    return unit;
                }
            default:
                {
                    HighlightedScope scope = (HighlightedScope) obj;
                    ComposeItem composeItem = (ComposeItem) obj2;
                    DrawOp drawOp = (DrawOp) obj3;
                    ComposeHelpers.checkLambdaArguments((Number) obj4, scope, "$this$highlightedComposable",
                            composeItem, "it");
                    // Every startReplaceableGroup call in this branch is matched by a later
                    // drawOp.setSkipping(false) on each path, including both sides of each if. A
                    // group added without its partner would break that pairing for every later
                    // step.
                    drawOp.startReplaceableGroup(379568376);
                    // Two localized titles, the widgets subcategory first and then smartspace;
                    // they become the category titles at the end of the branch.
                    List titles = ListHelper.listOf(new String[]{ResourceHelper.stringResource(R.string.home_category_layout_subcategory_widgets,
                            drawOp),
                            ResourceHelper.stringResource(R.string.widget_category_smartspace, drawOp)});
                    drawOp.startReplaceableGroup(1845807763);
                    Context context = (Context) drawOp.consume(AndroidCompositionLocals_androidKt.LocalContext);
                    SmartspaceResources smartspaceResources = (SmartspaceResources) drawOp.consume(LocalSmartspaceResources.provider);
                    PreferenceEntry smartspaceCalendarEnable = smartspaceResources.smartspaceCalendarEnable;
                    // The observed values are read with getValue further down. They decide which
                    // switches are enabled and which summaries appear on this pass.
                    ObservedValue calendarEnabled = PreferenceObserver.observe(smartspaceCalendarEnable, drawOp);
                    PreferenceEntry smartspaceWeatherEnable = smartspaceResources.smartspaceWeatherEnable;
                    ObservedValue weatherEnabled = PreferenceObserver.observe(smartspaceWeatherEnable, drawOp);
                    ObservedValue eventsOnDock = PreferenceObserver.observe(smartspaceResources.smartspaceEventsOnDock,
                            drawOp);
                    drawOp.startReplaceableGroup(883199152);
                    // Remember pattern used throughout this branch: the slot keeps its value
                    // across calls to invoke. A new value is built only when the slot still holds
                    // LauncherHelper.EMPTY, as on the first pass, or when one of its captured
                    // inputs reports a change.
                    Object rememberedValue = drawOp.rememberedValue();
                    EmptyValue empty = LauncherHelper.EMPTY;
                    SnapshotPolicy policy = SnapshotPolicy.policy;
                    if (rememberedValue == empty) {
                        // On the first pass the calendar rationale dialog starts hidden; later
                        // passes reuse the same MutableValue, so a value set through its setter
                        // survives to the next call.
                        rememberedValue = AuthCallbackBase.mutableStateOf(Boolean.FALSE, policy);
                        drawOp.updateRememberedValue(rememberedValue);
                    }
                    MutableValue showCalendarRationale = (MutableValue) rememberedValue;
                    drawOp.setSkipping(false);
                    boolean calendarRationaleValue = (Boolean) showCalendarRationale.getValue();
                    Callback calendarRationaleSetValue = showCalendarRationale.getSetter();
                    drawOp.startReplaceableGroup(883205001);
                    // The non-short-circuit | makes both change checks run on every pass. With ||
                    // the second check would be skipped whenever the first was true.
                    boolean invalidPermissionCallback = drawOp.changedInstance(smartspaceCalendarEnable)
                            | drawOp.changed(calendarRationaleSetValue);
                    Object permissionCallbackValue = drawOp.rememberedValue();
                    if (invalidPermissionCallback || permissionCallbackValue == empty) {
                        // Rebuilt whenever the calendar preference instance or the rationale
                        // setter changes, so the callback never holds a stale preference or
                        // setter.
                        permissionCallbackValue = new PermissionCallback(smartspaceCalendarEnable,
                                calendarRationaleSetValue, 3);
                        drawOp.updateRememberedValue(permissionCallbackValue);
                    }
                    Callback permissionCallback = (Callback) permissionCallbackValue;
                    drawOp.setSkipping(false);
                    // The returned request is shared by the rationale confirm action and the
                    // events switch handler below, so both act on the same READ_CALENDAR request.
                    PermissionRequest calendarPermission = ResourceHelper.requestPermission("android.permission.READ_CALENDAR",
                            permissionCallback, drawOp, 6);
                    drawOp.startReplaceableGroup(883210921);
                    // The dialog appears only while the remembered rationale flag is true. Dismiss
                    // goes through HideDialog with that flag's setter, and confirm goes through
                    // RequestPermissionAgain, which also holds the permission request and the
                    // context.
                    if (calendarRationaleValue) {
                        String calendarRationale = ResourceHelper.stringResource(R.string.permission_calendar_smartspace_rationale,
                                drawOp);
                        drawOp.startReplaceableGroup(883233256);
                        boolean invalidDismiss = drawOp.changed(calendarRationaleSetValue);
                        Object dismissValue = drawOp.rememberedValue();
                        if (invalidDismiss || dismissValue == empty) {
                            dismissValue = new HideDialog(26, calendarRationaleSetValue);
                            drawOp.updateRememberedValue(dismissValue);
                        }
                        DismissCallback dismissCalendarRationale = (DismissCallback) dismissValue;
                        drawOp.setSkipping(false);
                        drawOp.startReplaceableGroup(883216271);
                        // The confirm action captures three inputs, so a change in any of them
                        // rebuilds it on that pass.
                        boolean invalidConfirm = drawOp.changed(calendarPermission) | drawOp.changedInstance(context)
                                | drawOp.changed(calendarRationaleSetValue);
                        Object confirmValue = drawOp.rememberedValue();
                        if (invalidConfirm || confirmValue == empty) {
                            confirmValue = new RequestPermissionAgain(calendarPermission, context,
                                    calendarRationaleSetValue, 4);
                            drawOp.updateRememberedValue(confirmValue);
                        }
                        DismissCallback confirmCalendarRationale = (DismissCallback) confirmValue;
                        drawOp.setSkipping(false);
                        AuthCallbackBase.showPermissionRationaleDialog(0, drawOp, dismissCalendarRationale,
                                confirmCalendarRationale, calendarRationale);
                    }
                    drawOp.setSkipping(false);
                    NullDividerItem dividerItem = new NullDividerItem();
                    String calendarToLaunchTitle = ResourceHelper.stringResource(R.string.calendar_to_launch, drawOp);
                    PreferenceEntry smartspaceCalendarKey = smartspaceResources.smartspaceCalendarKey;
                    TextItem smartspaceCalendarItem = new TextItem(smartspaceCalendarKey, calendarToLaunchTitle, null,
                            false, 252);
                    String dateTitle = ResourceHelper.stringResource(R.string.smartspace_date_title, drawOp);
                    // The flag is the negation of the calendar preference, so with calendar events
                    // off it is true for this switch and the time switch below.
                    boolean dateDisabled = !(Boolean) calendarEnabled.getValue();
                    PreferenceEntry smartspaceTimeOnDate = smartspaceResources.smartspaceTimeOnDate;
                    SwitchItem smartspaceTimeOnDateItem = new SwitchItem(smartspaceTimeOnDate, dateTitle, null, false,
                            dateDisabled, false, null, 220);
                    String timeTitle = ResourceHelper.stringResource(R.string.smartspace_time_title, drawOp);
                    boolean timeDisabled = !(Boolean) calendarEnabled.getValue();
                    PreferenceEntry smartspaceTimeOnSecondaryLine = smartspaceResources.smartspaceTimeOnSecondaryLine;
                    SwitchItem smartspaceTimeOnSecondaryLineItem = new SwitchItem(smartspaceTimeOnSecondaryLine,
                            timeTitle, null, false, timeDisabled, false, null, 220);
                    String eventsLabel = ResourceHelper.stringResource(R.string.smartspace_events_label, drawOp);
                    drawOp.startReplaceableGroup(883264142);
                    // A summary appears only while events are shown on the dock; otherwise it is
                    // null and the item has none.
                    String eventsSummary = ((Boolean) eventsOnDock.getValue()).booleanValue()
                            ? ResourceHelper.stringResource(R.string.smartspace_events_disabled_on_dock,
                            drawOp) : null;
                    drawOp.setSkipping(false);
                    // Passed as the switch's fourth argument; it is false whenever events are on
                    // the dock. The switch writes smartspaceCalendarEnable, which is the
                    // preference the calendar permission callback was also given.
                    boolean eventsEnabled = !(Boolean) eventsOnDock.getValue();
                    drawOp.startReplaceableGroup(883270631);
                    boolean invalidEvents = drawOp.changed(calendarPermission)
                            | drawOp.changed(calendarRationaleSetValue);
                    Object eventsValue = drawOp.rememberedValue();
                    if (invalidEvents || eventsValue == empty) {
                        // Captures the calendar permission request and the rationale setter; it is
                        // rebuilt when either changes, as the confirm action is.
                        eventsValue = new EventsSwitchChange(calendarPermission, calendarRationaleSetValue, 2);
                        drawOp.updateRememberedValue(eventsValue);
                    }
                    Callback eventsSwitchChange = (Callback) eventsValue;
                    drawOp.setSkipping(false);
                    SwitchItem smartspaceEventsItem = new SwitchItem(smartspaceCalendarEnable, eventsLabel,
                            eventsSummary, eventsEnabled, false, false, eventsSwitchChange, 104);
                    String eventsPickerLabel = ResourceHelper.stringResource(R.string.smartspace_events_picker_label,
                            drawOp);
                    String eventsPickerSummary = ResourceHelper.stringResource(R.string.smartspace_events_picker_summary,
                            drawOp);
                    TimeZone.getDefault();
                    context.getContentResolver();
                    // Names of the device calendars; stays empty without calendar permission
                    AbstractCollection calendars;
                    // A LinkedHashSet keeps the name ASC order of the query and drops repeated
                    // names. For example, rows Work, Home, Work come back as Home, Work, Work and
                    // leave the set as Home, Work. A null cursor leaves the set empty.
                    try {
                        calendars = new LinkedHashSet<>();
                        Cursor cursor = context.getContentResolver()
                                .query(CalendarContract.Calendars.CONTENT_URI, CalendarQueries.PROJECTION,
                                null, null, "name ASC");
                        if (cursor != null) {
                            while (cursor.moveToNext()) {
                                // Column 0 of CalendarQueries.PROJECTION holds the name; rows with
                                // a null name are skipped.
                                String calendarName = cursor.getString(0);
                                if (calendarName != null) {
                                    calendars.add(calendarName);
                                }
                            }
                            cursor.close();
                        }
                    } catch (SecurityException e) {
                        // Without calendar permission the query throws SecurityException. Any
                        // names gathered so far are then dropped, and the picker is offered an
                        // empty map.
                        calendars = new LinkedHashSet<>();
                    }
                    ArrayList calendarsArrayList = CollectionUtils.toArrayList(calendars);
                    // The name list is passed as both arguments, so the map is built from the
                    // names paired with themselves, in the same order.
                    Map calendarEntries = MapUtils.immutableCopy(CollectionUtils.associate(calendarsArrayList,
                            calendarsArrayList));
                    // The picker is enabled only when calendar events are on and not shown on the
                    // dock. For example, on and not docked gives true, and on and docked gives
                    // false.
                    boolean eventsPickerEnabled = (Boolean) calendarEnabled.getValue()
                            && !(Boolean) eventsOnDock.getValue();
                    PreferenceEntry smartspaceCalendarKeys = smartspaceResources.smartspaceCalendarKeys;
                    EventPickerItem smartspaceEventsPickerItem = new EventPickerItem(smartspaceCalendarKeys,
                            eventsPickerLabel, eventsPickerSummary, eventsPickerEnabled, calendarEntries);
                    String weatherLabel = ResourceHelper.stringResource(R.string.smartspace_weather_label,
                            drawOp);
                    SwitchItem weatherEnableItem = new SwitchItem(smartspaceWeatherEnable, weatherLabel, null, false,
                            false, false, null, 252);
                    // Read once here and used later as the enabled flag of the weather location
                    // item.
                    boolean weatherEnabledValue = (Boolean) weatherEnabled.getValue();
                    drawOp.startReplaceableGroup(-1272106567);
                    // The context and smartspace resources are read again here, and this block
                    // uses only locationContext and locationResources from this point.
                    Context locationContext = (Context) drawOp.consume(AndroidCompositionLocals_androidKt.LocalContext);
                    SmartspaceResources locationResources = (SmartspaceResources) drawOp.consume(LocalSmartspaceResources.provider);
                    PreferenceEntry smartspaceWeatherLocationAuto = locationResources.smartspaceWeatherLocationAuto;
                    ObservedValue autoLocation = PreferenceObserver.observe(smartspaceWeatherLocationAuto, drawOp);
                    PreferenceEntry smartspaceWeatherLocation = locationResources.smartspaceWeatherLocation;
                    ObservedValue location = PreferenceObserver.observe(smartspaceWeatherLocation, drawOp);
                    drawOp.startReplaceableGroup(-1234151346);
                    Object locationDialogState = drawOp.rememberedValue();
                    // The location dialog also starts hidden; its setter opens the dialog from the
                    // weather item and closes it from the dialog's own actions.
                    if (locationDialogState == empty) {
                        locationDialogState = AuthCallbackBase.mutableStateOf(Boolean.FALSE, policy);
                        drawOp.updateRememberedValue(locationDialogState);
                    }
                    MutableValue showLocationDialog = (MutableValue) locationDialogState;
                    drawOp.setSkipping(false);
                    boolean locationDialogValue = (Boolean) showLocationDialog.getValue();
                    Callback locationDialogSetValue = showLocationDialog.getSetter();
                    drawOp.startReplaceableGroup(-1234149244);
                    // The drafts are keyed on the dialog flag, so each open or close resets them
                    // to the saved preferences. For example, when the flag goes from false to
                    // true, changedFlag reports a change and the draft is rebuilt from the stored
                    // auto-location value. Edits from an earlier opening are therefore not carried
                    // over.
                    boolean invalidAutoLocation = drawOp.changedFlag(locationDialogValue);
                    Object autoLocationState = drawOp.rememberedValue();
                    if (invalidAutoLocation || autoLocationState == empty) {
                        Boolean value = (Boolean) autoLocation.getValue();
                        // getClass on a null Boolean throws NullPointerException, so the draft is
                        // never seeded with null.
                        value.getClass();
                        autoLocationState = AuthCallbackBase.mutableStateOf(value, policy);
                        drawOp.updateRememberedValue(autoLocationState);
                    }
                    MutableValue autoLocationDraft = (MutableValue) autoLocationState;
                    drawOp.setSkipping(false);
                    drawOp.startReplaceableGroup(-1234146394);
                    boolean invalidLocation = drawOp.changedFlag(locationDialogValue);
                    Object locationState = drawOp.rememberedValue();
                    if (invalidLocation || locationState == empty) {
                        // Unlike the auto-location draft, this draft is seeded with the stored
                        // string as it is, with no null check.
                        locationState = AuthCallbackBase.mutableStateOf((String) location.getValue(), policy);
                        drawOp.updateRememberedValue(locationState);
                    }
                    MutableValue locationDraft = (MutableValue) locationState;
                    drawOp.setSkipping(false);
                    drawOp.startReplaceableGroup(-1234139391);
                    // The location permission callback captures locationContext and the auto-location
                    // draft. A new draft instance, such as after a reseed, replaces the callback
                    // so it writes to the current draft.
                    boolean invalidLocationCallback = drawOp.changed(autoLocationDraft)
                            | drawOp.changedInstance(locationContext);
                    Object locationCallbackValue = drawOp.rememberedValue();
                    if (invalidLocationCallback || locationCallbackValue == empty) {
                        locationCallbackValue = new LocationResultOrModifier(locationContext, autoLocationDraft, 1);
                        drawOp.updateRememberedValue(locationCallbackValue);
                    }
                    Callback locationPermissionCallback = (Callback) locationCallbackValue;
                    drawOp.setSkipping(false);
                    // The coarse location request is shared by the rationale confirm action and by
                    // the dialog body.
                    PermissionRequest locationPermission = ResourceHelper.requestPermission("android.permission.ACCESS_COARSE_LOCATION",
                            locationPermissionCallback, drawOp, 6);
                    drawOp.startReplaceableGroup(-1234129202);
                    Object locationRationaleState = drawOp.rememberedValue();
                    if (locationRationaleState == empty) {
                        locationRationaleState = AuthCallbackBase.mutableStateOf(Boolean.FALSE, policy);
                        drawOp.updateRememberedValue(locationRationaleState);
                    }
                    MutableValue showLocationRationale = (MutableValue) locationRationaleState;
                    drawOp.setSkipping(false);
                    boolean locationRationaleValue = (Boolean) showLocationRationale.getValue();
                    Callback locationRationaleSetValue = showLocationRationale.getSetter();
                    // The rationale has priority: when both flags are true, only the rationale
                    // dialog is shown. Each of the three paths opens a group with its own key, and
                    // the last path opens an empty group, so every pass enters exactly one of
                    // them.
                    if (locationRationaleValue) {
                        drawOp.startReplaceableGroup(396768542);
                        String locationRationale = ResourceHelper.stringResource(R.string.permission_location_weather_rationale,
                                drawOp);
                        drawOp.startReplaceableGroup(-1234117596);
                        boolean invalidDismiss = drawOp.changed(locationRationaleSetValue);
                        Object dismissValue = drawOp.rememberedValue();
                        if (invalidDismiss || dismissValue == empty) {
                            dismissValue = new HideDialog(27, locationRationaleSetValue);
                            drawOp.updateRememberedValue(dismissValue);
                        }
                        DismissCallback dismissLocationRationale = (DismissCallback) dismissValue;
                        drawOp.setSkipping(false);
                        drawOp.startReplaceableGroup(-1234122334);
                        boolean invalidConfirm = drawOp.changed(locationPermission)
                                | drawOp.changed(locationRationaleSetValue);
                        Object confirmValue = drawOp.rememberedValue();
                        if (invalidConfirm || confirmValue == empty) {
                            // Same kind of confirm action as the calendar rationale. It is rebuilt
                            // when the location request or the rationale setter changes, while the
                            // context is captured without a change check here.
                            confirmValue = new RequestPermissionAgain(locationPermission, locationContext, locationRationaleSetValue, 18);
                            drawOp.updateRememberedValue(confirmValue);
                        }
                        DismissCallback confirmLocationRationale = (DismissCallback) confirmValue;
                        drawOp.setSkipping(false);
                        AuthCallbackBase.showCoarseLocationDialog(0, drawOp, dismissLocationRationale,
                                confirmLocationRationale, locationRationale);
                        drawOp.setSkipping(false);
                    } else if (locationDialogValue) {
                        drawOp.startReplaceableGroup(397237479);
                        drawOp.startReplaceableGroup(-1234113791);
                        boolean invalidDismiss = drawOp.changed(locationDialogSetValue);
                        Object dismissValue = drawOp.rememberedValue();
                        if (invalidDismiss || dismissValue == empty) {
                            dismissValue = new HideDialog(28, locationDialogSetValue);
                            drawOp.updateRememberedValue(dismissValue);
                        }
                        DismissCallback dismissLocationDialog = (DismissCallback) dismissValue;
                        drawOp.setSkipping(false);
                        // The dialog gets the dismiss action and three composable parts built from
                        // the shown classes. LocationDialogContent holds the dialog setter, both
                        // drafts and both stored preferences. HideDialog(2, ...) holds the dialog
                        // setter. LocationDialogBody holds the location request, both drafts and
                        // the rationale setter. The body is the only place outside the rationale
                        // dialog's own actions that receives that setter.
                        DialogDefaults.showDialog(dismissLocationDialog,
                                ShadowHelper.composableLambda(-741222147,
                                new LocationDialogContent(locationDialogSetValue, autoLocationDraft, locationDraft,
                                smartspaceWeatherLocationAuto, smartspaceWeatherLocation), drawOp), null,
                                ShadowHelper.composableLambda(-651161857,
                                new HideDialog(2, locationDialogSetValue), drawOp), null,
                                DialogStyles.DEFAULT,
                                ShadowHelper.composableLambda(1631412226,
                                new LocationDialogBody(locationPermission, autoLocationDraft, locationRationaleSetValue,
                                locationDraft), drawOp), null, 0L, 0L, 0L, 0L,
                                0.0F, null, drawOp, 1772592, 0, 16276);
                        drawOp.setSkipping(false);
                    } else {
                        drawOp.startReplaceableGroup(400757622);
                        drawOp.setSkipping(false);
                    }
                    String weatherOwmTitle = ResourceHelper.stringResource(R.string.weather_provider_owm_title,
                            drawOp);
                    drawOp.startReplaceableGroup(-1233993504);
                    // The summary follows the saved preferences, not the drafts: a localized auto
                    // label when auto-location is on, otherwise the stored location string.
                    String weatherOwmLocationValue = ((Boolean) autoLocation.getValue()).booleanValue()
                            ? ResourceHelper.stringResource(R.string.smartspace_weather_location_auto,
                            drawOp) : (String) location.getValue();
                    drawOp.setSkipping(false);
                    drawOp.startReplaceableGroup(-1233987392);
                    boolean invalidLocationClick = drawOp.changed(locationDialogSetValue);
                    Object locationClickValue = drawOp.rememberedValue();
                    if (invalidLocationClick || locationClickValue == empty) {
                        // Rebuilt only when the dialog setter changes. The weather item uses it as
                        // its click action to open the location dialog.
                        locationClickValue = new OpenLocationDialog(1, locationDialogSetValue);
                        drawOp.updateRememberedValue(locationClickValue);
                    }
                    DismissCallback openLocationDialog = (DismissCallback) locationClickValue;
                    drawOp.setSkipping(false);
                    // The item is enabled by the weather preference read earlier, so it follows
                    // the weather switch.
                    WeatherItem weatherOwmLocationInputItem = new WeatherItem(weatherOwmTitle, weatherOwmLocationValue,
                            null, false, weatherEnabledValue, openLocationDialog, 108);
                    drawOp.setSkipping(false);
                    String weatherDegreesTitle = ResourceHelper.stringResource(R.string.weather_degrees_title, drawOp);
                    // The two string arrays are zipped by position, so the first unit value is
                    // paired with the first unit name, and so on. For example, values a, b with
                    // names x, y give a to x and b to y.
                    Map unitNames = MapUtils.immutableCopy(ArrayUtils.zip(ComposeHelpers.getStringArray(context,
                            "getStringArray(...)", R.array.temperature_unit_values),
                            ComposeHelpers.getStringArray(context, "getStringArray(...)",
                            R.array.temperature_unit_names)));
                    // The map is presized from the entry count, and LinkedHashMap keeps the units
                    // in the order of the zipped arrays.
                    int capacity = MathUtils.capacityFor(unitNames.size());
                    Map unitLabels = new LinkedHashMap<>(capacity);
                    for (Map.Entry entry : (Set<Map.Entry>) unitNames.entrySet()) {
                        Object key = entry.getKey();
                        Object value = entry.getValue();
                        // Each unit name is checked for null before it is wrapped, so the labels
                        // map never holds a label built from null.
                        Preconditions.checkNotNullExpressionValue(value, "<get-value>(...)");
                        String unitName = (String) value;
                        unitLabels.put(key, new TemperatureUnitLabel(unitName));
                    }
                    boolean weatherUnitFlag = (Boolean) weatherEnabled.getValue();
                    PreferenceEntry smartspaceWeatherUnit = smartspaceResources.smartspaceWeatherUnit;
                    // Nine items in this fixed order: divider, calendar app, date, time, events
                    // switch, events picker, weather switch, location, and temperature unit. The
                    // unit item is enabled by the same weather flag as the location item.
                    List smartspaceItems = ListHelper.listOf(new SmartspaceItem[]{dividerItem, smartspaceCalendarItem,
                            smartspaceTimeOnDateItem, smartspaceTimeOnSecondaryLineItem, smartspaceEventsItem,
                            smartspaceEventsPickerItem, weatherEnableItem, weatherOwmLocationInputItem,
                            new TemperatureItem(smartspaceWeatherUnit, weatherDegreesTitle, "%s", false,
                            weatherUnitFlag, false, null, unitLabels, 216)});
                    drawOp.setSkipping(false);
                    // The category is keyed "widgets_smartspace" and carries the two titles built
                    // at the start of the branch.
                    SettingsCategory categoryItem = new SettingsCategory("widgets_smartspace", titles, smartspaceItems);
                    drawOp.setSkipping(false);
                    // Added with the same argument pattern as the list branches, with the single
                    // category as the content.
                    ContentFactory.addContent(categoryItem, null, contentHolder, null, drawOp, 0, 10);
                    return unit;
                }
        }
    }
}
