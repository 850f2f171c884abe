/*
 * Runs special effects for one container ViewGroup. getOrCreate stores one controller per
 * container in a view tag, so repeated calls for the same container return the same object with
 * its lists. executeOperations marks each handler attached once and gathers effects into a list.
 * It then removes duplicates in first-seen order and starts each effect at most once against the
 * container.
 */
package unnamed;

import android.view.ViewGroup;

import app.vallelin.R;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class SpecialEffectsController {
    public final ViewGroup container;
    public final ArrayList operations;
    public final ArrayList changes;

    public SpecialEffectsController(ViewGroup viewGroup) {
        // getClass() throws NullPointerException for a null view group before anything is stored.
        viewGroup.getClass();
        this.container = viewGroup;
        this.operations = new ArrayList();
        this.changes = new ArrayList();
    }

    public static final SpecialEffectsController getOrCreate(ViewGroup viewGroup, FragmentHost fragmentHost) {
        viewGroup.getClass();
        fragmentHost.getClass();
        ((EffectsFactory) fragmentHost.effectsFactory).getClass();

        Object tag = viewGroup.getTag(R.id.special_effects_controller_view_tag);
        // A tag of any other type is overwritten by a new controller.
        if (tag instanceof SpecialEffectsController) {
            return (SpecialEffectsController) tag;
        }
        SpecialEffectsController specialEffectsController = new SpecialEffectsController(viewGroup);
        viewGroup.setTag(R.id.special_effects_controller_view_tag, specialEffectsController);
        return specialEffectsController;
    }

    public final void executeOperations(ArrayList arrayList) {
        int i = 0;
        for (int i2 = 0; i2 < arrayList.size(); i2++) {
            ViewLifecycleHandler handler = (ViewLifecycleHandler) arrayList.get(i2);
            handler.getClass();
            // attached is set once per handler; handlers that are already attached are passed
            // over.
            if (!handler.attached) {
                handler.attached = true;
                if (ViewState.ADDING == null) {
                    throw null;
                }
                if (ViewState.REMOVING == null) {
                    throw null;
                }
            }
        }

        ArrayList arrayList2 = new ArrayList();
        int size = arrayList.size();
        for (int i3 = 0; i3 < size; i3++) {
            ((ViewLifecycleHandler) arrayList.get(i3)).getClass();
            CollectionsKt.addAll(null, arrayList2);
        }

        // Each distinct effect is started once
        List effects = CollectionsKt.toList((Iterable) CollectionsKt.toSet(arrayList2));
        int size2 = effects.size();
        for (; i < size2; i++) {
            SpecialEffect effect = (SpecialEffect) effects.get(i);
            effect.getClass();
            ViewGroup viewGroup = this.container;
            viewGroup.getClass();
            // The started flag stops an effect that was already started in an earlier call from
            // starting again.
            if (!effect.started) {
                effect.performStart(viewGroup);
            }
            effect.started = true;
        }
    }
}
