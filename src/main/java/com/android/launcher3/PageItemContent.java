/*
 * Renders one entry of a lazily composed page list. invoke receives the item scope, the index into
 * items, the DrawOp that tracks composition, and change flags. It either skips the item when
 * nothing relevant changed, or builds the item's content node and click and long-click handlers,
 * then hands them to ContentCompose.compose. Values cached across passes go through
 * rememberedValue and updateRememberedValue. Each start-group call is paired with one end call, in
 * nesting order.
 */
package com.android.launcher3;

import android.content.Context;

import java.util.List;

import projekt.launcher.App;

public final class PageItemContent extends LambdaBase implements QuadFunction {

    public final Context context;
    public final List items;
    public final ScopeKey scopeKey;
    public final ItemCallbacks callbacks;
    public final ItemModifier modifier;


    public PageItemContent(List items, Context context, ScopeKey scopeKey, ItemCallbacks callbacks, ItemModifier modifier) {
        // The 4 passed up matches the four arguments invoke takes.
        super(4);
        this.items = items;
        this.context = context;
        this.scopeKey = scopeKey;
        this.callbacks = callbacks;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object drawOpArg, Object flagsArg) {
        ItemScope itemScope = (ItemScope) scopeArg;
        int index = ((Number) indexArg).intValue();
        DrawOp drawOp = (DrawOp) drawOpArg;
        int changedFlags = ((Number) flagsArg).intValue();
        // The bits under mask 6 describe itemScope; when the caller left them unset, they are
        // filled in here: 4 means changed, 2 means unchanged.
        if ((changedFlags & 6) == 0) {
            changedFlags |= drawOp.changed(itemScope) ? 4 : 2;
        }
        // The bits under mask 48 describe the index in the same way: 32 means changed, 16 means
        // unchanged.
        if ((changedFlags & 48) == 0) {
            changedFlags |= drawOp.changedInt(index) ? 32 : 16;
        }
        // Mask 147 is 128+16+2+1, and skipping needs exactly 146: scope and index unchanged, bit
        // 128 set and bit 1 clear. Example: incoming flags 0 with both unchanged become 18, and 18
        // & 147 = 18, not 146, so the item is still rendered.
        if ((changedFlags & 147) == 146 && drawOp.getSkipping()) {
            drawOp.skipToGroupEnd();
        } else {
            PageItem pageItem = (PageItem) this.items.get(index);
            drawOp.startReplaceableGroup(-944088511);
            String itemName = (String) pageItem.name;
            ItemBody itemBody = (ItemBody) pageItem.content;
            drawOp.startReplaceableGroup(-1970118167);
            Object rememberedValue = drawOp.rememberedValue();
            EmptyValue empty = LauncherHelper.EMPTY;
            // EMPTY marks a slot with nothing remembered yet, so the holder is created and stored
            // once, then reused on later passes.
            if (rememberedValue == empty) {
                rememberedValue = AuthCallbackBase.create(null, Defaults.NONE);
                drawOp.updateRememberedValue(rememberedValue);
            }
            ScopeHolder scopeHolder = (ScopeHolder) rememberedValue;
            drawOp.endReplaceableGroup(false);
            ContentBuilder contentBuilder = new ContentBuilder(this.context);
            contentBuilder.body = itemBody;
            contentBuilder.content = new StoreLoadedResult(4, scopeHolder);
            ContentNode contentNode = contentBuilder.build();
            NativeSession nativeSession = SessionLocals.session;
            ModifierChain modifierChain = androidx.compose.foundation.layout.x8xdn1oQd27FG2ewUU2J3Qt.hwXdhzOjRcaTNfX62(
                    androidx.compose.foundation.layout.Mil8uhN2JqokJStSH.vZUYmaANmDAR1H8FtW2Vip3sLOA(Dimens.WIDTH, 8), 56);
            TransitionSpec transitionSpec = Transitions.create(6, 0.0f);
            drawOp.startReplaceableGroup(-1970067307);
            // The non-short-circuit | makes every changed() call run on each pass; the click
            // handler is rebuilt when scopeKey or itemName changed, or when nothing was
            // remembered.
            boolean invalidClick = drawOp.changed(this.scopeKey) | drawOp.changed(itemName);
            Object clickValue = drawOp.rememberedValue();
            if (invalidClick || clickValue == empty) {
                clickValue = new ItemClick(this.scopeKey, 2, itemName);
                drawOp.updateRememberedValue(clickValue);
            }
            DismissCallback onClick = (DismissCallback) clickValue;
            drawOp.endReplaceableGroup(false);
            drawOp.startReplaceableGroup(-1970087633);
            // The long-click handler is rebuilt when callbacks, itemName or the context instance
            // changes; it also captures the remembered scopeHolder.
            boolean invalidLongClick = drawOp.changed(this.callbacks) | drawOp.changed(itemName) | drawOp.changedInstance(this.context);
            Object longClickValue = drawOp.rememberedValue();
            if (invalidLongClick || longClickValue == empty) {
                longClickValue = new ItemLongClick(this.callbacks, itemName, this.context, scopeHolder);
                drawOp.updateRememberedValue(longClickValue);
            }
            DismissCallback onLongClick = (DismissCallback) longClickValue;
            drawOp.endReplaceableGroup(false);
            ModifierChain combine = androidx.compose.foundation.Mil8uhN2JqokJStSH.tKQnTVnAjQTRWK39P(modifierChain, transitionSpec, onClick, onLongClick);
            drawOp.startMovableGroup(1693837359);
            PreferencesStore preferenceStore = App.preferencesStore;
            DefaultKey defaultKey = KeyDefaults.NONE;
            PointerInput rememberPointerInput = PointerInputs.rememberPointerInput(PointerKeys.DEFAULT, drawOp);
            drawOp.startMovableGroup(-1481548872);
            ContentRequest contentRequest = new ContentRequest(contentNode, defaultKey, rememberPointerInput);
            ConfigValue configValue = ConfigLocals.current;
            ContentCompose.compose(contentRequest, itemName, combine, new LocationResultOrModifier(null, this.modifier, this.modifier, 4), null, preferenceStore, nativeSession, 1.0f, null, 1, true, drawOp, 1572864, 0);
            // These three ends close the innermost open group first: -1481548872, then 1693837359,
            // then -944088511.
            drawOp.endReplaceableGroup(false);
            drawOp.endReplaceableGroup(false);
            drawOp.endReplaceableGroup(false);
        }
        // Both the skip path and the render path return the unit instance.
        return UnitValue.INSTANCE;
    }
}
