package unnamed;

import kotlin.Unit;
import uniffi.ferrostar.VisualInstruction;
import uniffi.ferrostar.VisualInstructionContent;

/**
 * Stand-in for Ferrostar's default leading content of an instruction row: the maneuver image, here an icon
 * node described by the maneuver's type and modifier (for example "turn right") holding the drawable
 * ManeuverIcon finds for them (none without both or without a drawable).
 */
public final class DefaultContentLambda implements ContentFunction {
    public final Object theme;

    public DefaultContentLambda(Object theme) {
        this.theme = theme;
    }

    @Override
    public Object invoke(Object instruction, Object composer, Object changed) {
        VisualInstructionContent content = ((VisualInstruction) instruction).getPrimaryContent();
        String type = content.getManeuverType() != null ? content.getManeuverType().name().toLowerCase(java.util.Locale.ROOT) : "";
        String modifier = content.getManeuverModifier() != null ? content.getManeuverModifier().name().toLowerCase(java.util.Locale.ROOT).replace('_', ' ') : "";
        android.content.Context context = (android.content.Context) ((mw) composer).consume(AndroidLocals.context);
        int icon = content.getManeuverType() != null && content.getManeuverModifier() != null
                ? new ManeuverIcon(context, content.getManeuverType(), content.getManeuverModifier()).resourceId : 0;
        UiNodes.icon((mw) composer, icon != 0 ? context.getDrawable(icon) : null, (type + " " + modifier).trim(), ModifierCompanion.INSTANCE,
                ColorUtils.UNSPECIFIED);
        return Unit.INSTANCE;
    }
}
