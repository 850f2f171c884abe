/*
 * Holds static UI helpers: two composable panels that show surface conditions and performance
 * figures as stacks of small colored labels, a chip row that forwards its arguments to
 * ChipDefaults.M, and utilities for saved state, view-tree lookup, autofill structure, text spans,
 * lifecycle repetition, route flattening and car-screen padding. Each composable follows the same
 * steps. It builds a "changed" bit mask from its arguments and branches on composer.P with that
 * mask. It then either emits content or calls composer.S, and finally gives the scope from
 * composer.s() a restart block that holds the same arguments. conditionsPanel and
 * performanceOverlay read a state value first and return without content when it is null, and
 * every label they show goes through coloredLabel. The autofill method scans a node's own
 * semantics table, then a table merged from its descendants, and only then writes into the
 * ViewStructure.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import android.os.Build;
import android.os.Bundle;
import android.os.LocaleList;
import android.text.Spannable;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.LocaleSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.view.ViewParent;
import android.view.ViewStructure;
import android.view.autofill.AutofillId;
import android.view.autofill.AutofillValue;

import app.vallelin.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.xmlpull.v1.XmlPullParser;

import uniffi.ferrostar.GeographicCoordinate;
import uniffi.ferrostar.Route;
import uniffi.ferrostar.RouteStep;
import kotlin.Unit;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * Has only static members, so it is used through the class and never instantiated.
 */
public abstract class UiHelpers {
    public static final float DEFAULT_SIZE;
    public static final long UNSPECIFIED;

    static {
        // Both constants are assigned only here; UNSPECIFIED takes Long.MIN_VALUE, the smallest
        // long.
        DEFAULT_SIZE = 24.0F;
        UNSPECIFIED = Long.MIN_VALUE;
    }

    /**
     * Shows three labels from the current SurfaceConditions: rain rate, water film with a wet/dry
     * word, and temperature with a slipperiness marker. Each label is highlighted when its own
     * condition holds. The caller's modifier survives only on the skipping branch; the emitting
     * branch always builds on ModifierCompanion.a.
     */
    public static final void conditionsPanel(int i, Composer composer, Modifier2 modifier) {
        composer.startRestartGroup(-632675948);
        // OR-ing 6 fixes bits 1 and 2, so the second argument to composer.P depends only on bit 0
        // of i. For example, i = 0 gives 6, and 6 & 3 = 2 makes it false. i = 1 gives 7, and 7 & 3
        // = 3 makes it true.
        int changed = i | 6;
        Modifier2 modifier1;
        RecomposeScope recomposeScope;
        if (composer.P(changed & 1, (changed & 3) != 2)) {
            SurfaceConditions conditions = (SurfaceConditions) StateCollector.e(CompositionLocals.surfaceConditions, composer).getValue();
            modifier1 = ModifierCompanion.a;
            // Without conditions nothing is emitted; the restart block is tagged 1 instead of the
            // 2 used at the end.
            if (conditions == null) {
                recomposeScope = composer.s();
                if (recomposeScope != null) {
                    recomposeScope.d = new ConditionsPanelBlock1(modifier1, i, (byte) 1);
                    return;
                }
                return;
            }
            boolean isSlippery = conditions.slippery;
            boolean isWet = conditions.wet;
            Double rainRate = conditions.rainRate;
            // When composer.M() yields ComposerEmpty.a, a new StateHolder2 is made and passed to
            // composer.i0. Otherwise the object returned is reused, so one formatter serves every
            // call at this point.
            Object obj = composer.M();
            if (obj == ComposerEmpty.a) {
                obj = new StateHolder2((byte) 19);
                composer.i0(obj);
            }
            BinaryFunction formatter = (BinaryFunction) obj;
            // Uses the same ModifierExtKt.g and Checks.H wrapping and constants as
            // performanceOverlay, so both panels get the same backdrop and padding.
            Modifier2 styled = Checks.H(ModifierExtKt.g(modifier1, ColorKt.d(2952790016L), DpKt.c(6.0F)), 6.0F, 3.0F);
            MeasurePolicy measurePolicy = BoxKt.a(Arrangement2.b, Alignment.x, composer, 0);
            int hashCode = Long.hashCode(composer.T);
            CompositionContext localMap = composer.m();
            Modifier2 materialized = ModifierExtKt.E(composer, styled);
            ComposeNodes.c.getClass();
            ComposeNodeFactory composeNodeFactory = LayoutNodeFactories.b;
            // If composer.S is set, a node is created from LayoutNodeFactories.b, otherwise
            // composer.l0() runs. The Updater calls then apply measure policy, composition
            // context, hash and modifier in the same order performanceOverlay uses.
            composer.b0();
            if (composer.S) {
                composer.l(composeNodeFactory);
            } else {
                composer.l0();
            }
            Updater.c(composer, LayoutNodeFactories.e, measurePolicy);
            Updater.c(composer, LayoutNodeFactories.d, localMap);
            Updater.a(composer, hashCode, LayoutNodeFactories.f);
            Updater.b(composer, LayoutNodeFactories.g);
            Updater.c(composer, LayoutNodeFactories.c, materialized);
            // A null rain rate counts as 0.0 when deciding the highlight. The threshold is 0.2
            // mm/h, so 0.15 stays plain and 0.3 is highlighted.
            coloredLabel("Regen " + formatter.g(rainRate, "%.1f") + " mm/h", (rainRate != null ? rainRate.doubleValue() : 0.0) >= 0.2, composer, 0);
            Object waterFilm = formatter.g(conditions.waterFilm, "%.2f");
            String wetText = isWet ? "nass" : "trocken";
            // The wet flag both picks the word "nass" or "trocken" and decides the highlight.
            coloredLabel("Film " + waterFilm + " mm · " + wetText, isWet, composer, 0);
            Object temperature = formatter.g(conditions.temperature, "%.1f");
            String slipperyText = isSlippery ? " · GLÄTTE" : "";
            // The slipperiness suffix is appended only when slippery, and the same flag highlights
            // the label.
            coloredLabel(temperature + " °C" + slipperyText, isSlippery, composer, 0);
            composer.q(true);
        } else {
            // On the skipping branch the caller's modifier is kept, so the restart block below
            // carries it unchanged.
            composer.S();
            modifier1 = modifier;
        }
        recomposeScope = composer.s();
        if (recomposeScope == null) {
            return;
        }
        // Restart block tagged 2 captures modifier1, which is ModifierCompanion.a after emitting
        // or the caller's modifier after skipping.
        recomposeScope.d = new ConditionsPanelBlock1(modifier1, i, (byte) 2);
    }

    /**
     * Each checked argument owns a two-bit field in "changed": modifier 0x6, chipAction 0x30,
     * chipVariant 0x180, z 0xc00, bool 0x6000, callback 0x30000, j2 0x180000, chipShape 0xc00000,
     * z2 0x6000000. A field is filled only when the caller left it zero in i. It gets the upper
     * bit when the composer check returns true and the lower bit otherwise. z3, the three slots
     * and chipColors are not checked here.
     */
    public static final void chipRow(Modifier2 modifier, ChipAction chipAction, ChipVariant chipVariant, boolean z, Boolean bool, Callback callback, long j2, ChipShape chipShape, boolean z2, boolean z3, Callback callback2, Callback callback3, BinaryFunction firstSlot, BinaryFunction secondSlot, ChipColors chipColors, BinaryFunction thirdSlot, Composer composer, int i) {
        modifier.getClass();
        composer.startRestartGroup(75738363);
        int changed = (i & 6) == 0 ? (composer.g(modifier) ? 4 : 2) | i : i;
        if ((i & 0x30) == 0) {
            changed |= composer.i(chipAction) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            // The variant is compared by its ordinal, with null mapped to -1 so it still gets a
            // distinct int.
            changed |= composer.e(chipVariant == null ? -1 : chipVariant.ordinal()) ? 0x100 : 0x80;
        }
        if ((i & 0xc00) == 0) {
            changed |= composer.h(z) ? 0x800 : 0x400;
        }
        if ((i & 0x6000) == 0) {
            changed |= composer.g(bool) ? 0x4000 : 0x2000;
        }
        if ((i & 0x30000) == 0) {
            changed |= composer.i(callback) ? 0x20000 : 0x10000;
        }
        if ((i & 0x180000) == 0) {
            changed |= composer.f(j2) ? 0x100000 : 0x80000;
        }
        if ((i & 0xc00000) == 0) {
            changed |= composer.g(chipShape) ? 0x800000 : 0x400000;
        }
        if ((i & 0x6000000) == 0) {
            changed |= composer.h(z2) ? 0x4000000 : 0x2000000;
        }
        // Second mask: callback2 fills bits 1–2 and callback3 bits 4–5. The constants 0x6000 and
        // 0x30d80 always set the lower bits of the other fields, so only these two callbacks can
        // change the outcome.
        int changed1 = 0x6000 | (composer.i(callback2) ? 4 : 2) | (composer.i(callback3) ? 32 : 16) | 0x30d80;
        BinaryFunction first;
        BinaryFunction second;
        BinaryFunction third;
        // Masks 0x2492493 and 0x12493 pick bit 0 plus the lower bit of every field. The patterns
        // 38347922 (0x2492492) and 74898 (0x12492) are those lower bits with bit 0 clear. The test
        // is therefore false only when every check returned false and bit 0 of i is clear. A
        // single changed argument, such as composer.g(modifier) returning true (field 4, bit 1
        // clear), makes it true.
        if (composer.P(changed & 1, (changed & 0x2492493) != 38347922 || (0x12493 & changed1) != 74898)) {
            ChipColors chipColors1 = ChipDefaults.a;
            ChipColors chipColors2 = ChipDefaults.b;
            ChipColors chipColors3 = ChipDefaults.c;
            // Three composable lambdas are built with Checks.R under fixed keys and passed with
            // the ChipDefaults colors. The flag word keeps only modifier's field (changed & 0xe)
            // and ORs in a constant.
            ChipDefaults.M(modifier, Checks.R(242212208, new ChipLambda(chipAction, chipVariant, (byte) 8), composer), chipColors1,
                    Checks.R(1384670894, new ChipLambdaHolder(chipShape, j2, z, bool, callback), composer), chipColors2, null,
                    Checks.R(-1196608373, new ChipLambdaHolder(z2, chipShape, j2, callback2, callback3), composer), ChipDefaults.f, chipColors, chipColors3, composer, changed & 0xe | 0x36d86db0);
            // After emitting, the restart lambda receives the ChipDefaults values in place of
            // firstSlot, secondSlot and thirdSlot. After skipping, it passes the caller's values
            // through.
            first = chipColors1;
            second = chipColors2;
            third = chipColors3;
        } else {
            composer.S();
            first = firstSlot;
            second = secondSlot;
            third = thirdSlot;
        }
        RecomposeScope recomposeScope = composer.s();
        if (recomposeScope != null) {
            recomposeScope.d = new ComposableRestartLambda(modifier, chipAction, chipVariant, z, bool, callback, j2, chipShape, z2, z3, callback2, callback3, first, second, chipColors, third, i);
        }
    }

    /**
     * Draws one line of text through TextKt.b with TextUnitKt.i(11), TextUnitKt.i(13) and
     * FontWeight.c. Highlighted text gets a fixed ColorKt color and other text ColorPalette.d.
     */
    public static final void coloredLabel(String str, boolean z, Composer composer, int i) {
        composer.startRestartGroup(584454431);
        // str's field is OR-ed in unconditionally, while z's field at 0x30 is added only when the
        // caller left it zero.
        int changed = i | (composer.g(str) ? 4 : 2);
        if ((i & 0x30) == 0) {
            changed |= composer.h(z) ? 32 : 16;
        }
        // Same rule as chipRow: 0x13 selects bit 0 and the lower bits of both fields, so the test
        // is false only when neither check returned true and bit 0 is clear.
        if (composer.P(changed & 1, (changed & 0x13) != 0x12)) {
            long d = z ? ColorKt.d(4294948685L) : ColorPalette.d;
            long i2 = TextUnitKt.i(11);
            // Only str's field (changed & 0xe) is forwarded, together with the constant 0x6000.
            TextKt.b(str, null, d, i2, null, FontWeight.c, 0L, null, TextUnitKt.i(13), 0, false, 0, 0, null, composer, (changed & 0xe) | 0x6000, 0x30, 259946);
        } else {
            composer.S();
        }
        RecomposeScope recomposeScope = composer.s();
        if (recomposeScope != null) {
            recomposeScope.d = new ColoredLabelBlock2(i, str, z);
        }
    }

    /**
     * Bit 0 of i2 asks for the default modifier. The overlay reads
     * NavigationViewModel.latestSample and shows CPU, RAM and GPU/throughput labels. When z is
     * true it adds map frame time, heap sizes, free memory and storage, and temperature with
     * thermal status.
     */
    public static final void performanceOverlay(Modifier2 modifier, boolean z, Composer composer, int i, int i2) {
        int changed;
        composer.startRestartGroup(676386151);
        int useDefault = i2 & 1;
        // With the default requested, the modifier field is fixed at 6 and composer.g is not
        // called, because the modifier is replaced by ModifierCompanion.a below.
        if (useDefault != 0) {
            changed = i | 6;
        } else {
            changed = i | (composer.g(modifier) ? 4 : 2);
        }
        // z's field is OR-ed in whether or not the caller already set bits 0x30 in i.
        changed |= composer.h(z) ? 32 : 16;
        if (composer.P(changed & 1, (changed & 0x13) != 0x12)) {
            if (useDefault != 0) {
                modifier = ModifierCompanion.a;
            }
            PerfSample performanceStats = (PerfSample) StateCollector.e(NavigationViewModel.latestSample, composer).getValue();
            // No sample yet: nothing is emitted, and the restart block is tagged 0 rather than the
            // final 1.
            if (performanceStats == null) {
                RecomposeScope recomposeScope = composer.s();
                if (recomposeScope != null) {
                    recomposeScope.d = new PerformanceOverlayBlock1(modifier, z, i, i2, (byte) 0);
                    return;
                }
                return;
            }
            Float batteryTempC = performanceStats.temperatureC;
            Integer gpuPercent = performanceStats.gpuPercent;
            int cpuPercent = performanceStats.cpuPercent;
            boolean powerSave = performanceStats.powerSave;
            int thermal = performanceStats.thermalStatus;
            // Same remember pattern as conditionsPanel: a PerfState is created only when
            // composer.M() yields ComposerEmpty.a, and it later formats byte counts.
            Object obj = composer.M();
            if (obj == ComposerEmpty.a) {
                obj = new PerfState((byte) 4);
                composer.i0(obj);
            }
            BoolCallback formatter = (BoolCallback) obj;
            String string = ResourcesKt.x(R.string.nav_perf_low, composer);
            // Builds the thermal label plus a space and the status number, with a power-save
            // suffix from StringFormats.n and the low-performance string. For status 3 without
            // power save it is the label followed by " 3". The trailing empty string adds nothing.
            String thermalName = (((ResourcesKt.x(R.string.nav_perf_thermal, composer) + " ") + thermal) + (powerSave ? StringFormats.n(" · ", string) : "")) + "";
            Modifier2 styled = Checks.H(ModifierExtKt.g(modifier, ColorKt.d(2952790016L), DpKt.c(6.0F)), 6.0F, 3.0F);
            MeasurePolicy measurePolicy = BoxKt.a(Arrangement2.b, Alignment.x, composer, 0);
            int hashCode = Long.hashCode(composer.T);
            CompositionContext localMap = composer.m();
            Modifier2 materialized = ModifierExtKt.E(composer, styled);
            ComposeNodes.c.getClass();
            ComposeNodeFactory composeNodeFactory = LayoutNodeFactories.b;
            composer.b0();
            if (composer.S) {
                composer.l(composeNodeFactory);
            } else {
                composer.l0();
            }
            Updater.c(composer, LayoutNodeFactories.e, measurePolicy);
            Updater.c(composer, LayoutNodeFactories.d, localMap);
            Updater.a(composer, hashCode, LayoutNodeFactories.f);
            Updater.b(composer, LayoutNodeFactories.g);
            Updater.c(composer, LayoutNodeFactories.c, materialized);
            // The CPU label is highlighted from 50 % upward: 49 stays plain and 50 is highlighted.
            coloredLabel("CPU " + cpuPercent + " %", cpuPercent >= 50, composer, 0);
            coloredLabel(StringFormats.m(performanceStats.ramMb, "RAM ", " MB"), false, composer, 48);
            // A missing GPU value prints a dash and counts as 0 for the 80 % highlight threshold.
            String str = "GPU " + (gpuPercent != null ? gpuPercent.intValue() + " %" : "–") + " · " + performanceStats.bytesPerSecond + " B/s";
            coloredLabel(str, (gpuPercent != null ? gpuPercent.intValue() : 0) >= 80, composer, 0);
            // Both branches call composer.Y with distinct keys and share the composer.q(false)
            // below, so the composer sees the same bracketing whichever way z goes.
            if (z) {
                composer.Y(969778911);
                // Locale.ROOT keeps '.' as the decimal separator on every device; a frame time of
                // 16.67 prints "Karte 16.7 ms/Bild".
                coloredLabel(String.format(Locale.ROOT, "Karte %.1f ms/Bild", Arrays.copyOf(new Object[]{Float.valueOf(performanceStats.mapFrameMs)}, 1)), false, composer, 48);
            } else {
                composer.Y(-1561403);
            }
            composer.q(false);
            if (z) {
                composer.Y(-1532449);
                coloredLabel("Java " + performanceStats.javaHeapMb + " · Native " + performanceStats.nativeHeapMb + " MB", false, composer, 48);
                // The free-memory label is highlighted while power save is on.
                coloredLabel(ResourcesKt.y(R.string.nav_perf_free, new Object[]{formatter.h(performanceStats.freeMemory), formatter.h(performanceStats.freeStorage)}, composer), powerSave, composer, 0);
                String marker = "";
                if (batteryTempC != null) {
                    // %.0f rounds the battery temperature, so 41.6 becomes "42 °C · "; without a
                    // temperature the prefix stays empty.
                    marker = String.format(Locale.ROOT, "%.0f °C · ", Arrays.copyOf(new Object[]{batteryTempC.floatValue()}, 1));
                }
                // Highlighted when thermal status is 2 or more, or battery temperature reaches 42
                // °C; a missing temperature counts as 0.
                coloredLabel(marker.concat(thermalName), thermal >= 2 || (batteryTempC != null ? batteryTempC.floatValue() : 0.0F) >= 42.0F, composer, 0);
                composer.q(false);
            } else {
                composer.Y(-1219163);
                composer.q(false);
            }
            composer.q(true);
        } else {
            composer.S();
        }
        RecomposeScope recomposeScope1 = composer.s();
        if (recomposeScope1 != null) {
            recomposeScope1.d = new PerformanceOverlayBlock1(modifier, z, i, i2, (byte) 1);
        }
    }

    public static ValueHolder newValueHolder() {
        return new ValueHolder(null);
    }

    /**
     * Rounds up to the next whole number: 2.1 gives 3 and -2.5 gives -2. Math.round maps NaN to 0
     * and clamps values beyond the int range to Integer.MIN_VALUE or Integer.MAX_VALUE.
     */
    public static final int ceilToInt(float f) {
        return Math.round((float) Math.ceil(f));
    }

    public static SavedStateData createSavedStateData(Bundle bundle, Bundle defaultBundle) {
        // The first bundle wins and the second is only a fallback; with both null the result holds
        // an empty ValueStore.
        if (bundle == null) {
            bundle = defaultBundle;
        }
        if (bundle == null) {
            SavedStateData data = new SavedStateData();
            new LinkedHashMap<>();
            data.values = new ValueStore(EmptyValues.INSTANCE);
            return data;
        }
        ClassLoader classLoader = SavedStateData.class.getClassLoader();
        // The class loader must be non-null, and getClass() throws NullPointerException otherwise.
        // It is set on the bundle before any value is read, so parcelled entries are unmarshalled
        // with this app's classes.
        classLoader.getClass();
        bundle.setClassLoader(classLoader);
        int size = bundle.size();
        // Sized to the entry count up front; each key is then copied with its value in keySet
        // order before the map is turned read-only.
        ValueMap map = new ValueMap(size);
        for (String key : bundle.keySet()) {
            key.getClass();
            map.put(key, bundle.get(key));
        }
        ValueMap readOnly = MapUtils.toReadOnly(map);
        SavedStateData data = new SavedStateData();
        new LinkedHashMap<>();
        data.values = new ValueStore(readOnly);
        return data;
    }

    /**
     * Walks from the view up through its parents, via ViewHelper.q, until one carries a
     * SavedStateRegistryOwner under R.id.view_tree_saved_state_registry_owner. It returns null
     * once a parent is not a View. The start view itself must be non-null, because view.getClass()
     * rejects null.
     */
    public static final androidx.savedstate.SavedStateRegistryOwner findSavedStateOwner(View view) {
        Object tag;
        androidx.savedstate.SavedStateRegistryOwner owner;
        view.getClass();
        while (true) {
            if (view == null) {
                owner = null;
                break;
            }
            tag = view.getTag(R.id.view_tree_saved_state_registry_owner);
            if (tag instanceof androidx.savedstate.SavedStateRegistryOwner) {
                owner = (androidx.savedstate.SavedStateRegistryOwner) tag;
                break;
            }
            ViewParent viewParent = ViewHelper.q(view);
            view = viewParent instanceof View ? (View) viewParent : null;
        }
        return owner;
    }

    public static final SemanticsResult firstSemanticsValue(SemanticsNode semanticsNode) {
        ArrayList arrayList = new ArrayList();
        // Reads the SemanticsActions.a entry from the node's table; a missing entry or callback
        // yields null.
        Object value = semanticsNode.k.g(SemanticsActions.a);
        SemanticsValue action = (SemanticsValue) (value == null ? null : value);
        BoolCallback callback;
        // The callback gets an empty list to fill. When it returns true, the list must hold at
        // least one element, or get(0) throws IndexOutOfBoundsException.
        if (action != null && (callback = (BoolCallback) action.b) != null && ((Boolean) callback.h(arrayList)).booleanValue()) {
            return (SemanticsResult) arrayList.get(0);
        }
        return null;
    }

    public static boolean hasAndroidAttribute(XmlPullParser parser, String name) {
        // Looks only in the Android resource namespace. An attribute present with an empty value
        // still counts, since only null means absent.
        return parser.getAttributeValue("http://schemas.android.com/apk/res/android", name) != null;
    }

    /**
     * Takes five bits starting at bit i1: i = 992 (0x3E0) with i1 = 5 gives 31. The mask removes
     * any sign bits the arithmetic shift brings in.
     */
    public static final int extractBits(int i, int i1) {
        return (i >> i1) & 0x1F;
    }

    /**
     * Fills an autofill ViewStructure for one layout node in three steps. It collects autofill
     * type, tags, text, flags and actions from the node's own semantics table, then builds a
     * merged copy from its descendants to find the disabled flag and display texts, and then
     * writes id, type, value, hints, check state, sensitivity, visibility, text and class names.
     * The structure is also registered in registry.nodeStructures under the node's l.
     */
    public static final void populateAutofillStructure(ViewStructure viewStructure, LayoutNode layoutNode, AutofillId autofillId, String str, AutofillRegistry registry) {
        // Data is sensitive by default; only the SemanticsProperties.n entry can set it to false.
        boolean sensitiveData = true;
        AutofillType autofillType = null;
        boolean editable = false;
        ToggleableState toggleableState = null;
        AnnotatedText annotatedText = null;
        TextValue textValue = null;
        AutofillTags autofillTags = null;
        Boolean selected = null;
        Role role = null;
        boolean isPassword = false;
        Integer maxTextLength = null;
        SemanticsNode semanticsNode = layoutNode.y();
        if (semanticsNode != null) {
            SemanticsMap map = semanticsNode.k;
            // The table stores keys and values in parallel arrays, plus one metadata long per
            // group of eight slots with one control byte per slot. Only words 0 to length-2 are
            // scanned as groups.
            Object[] keys = map.b;
            Object[] values = map.c;
            long[] metadata = map.a;
            int lastGroup = metadata.length - 2;
            if (lastGroup >= 0) {
                int group = 0;
                while (true) {
                    long slots = metadata[group];
                    // skip groups without any occupied slot
                    if ((~slots << 7 & slots & 0x8080808080808080L) != 0x8080808080808080L) {
                        // Every group before the last checks 8 slots, and the last checks 7. When
                        // group < lastGroup, ~(negative) >>> 31 is 0. When group == lastGroup, ~0
                        // >>> 31 is 1. The break below ends the scan after that last group.
                        int slotCount = 8 - (~(group - lastGroup) >>> 31);
                        for (int slot = 0; slot < slotCount; slot++) {
                            // A control byte below 128, with its high bit clear, marks an occupied
                            // slot. Shifting by 8 after each slot brings the next slot's byte to
                            // the bottom.
                            if ((slots & 0xffL) < 128L) {
                                // Slot position in the key and value arrays: group 2, slot 3 gives
                                // index 19.
                                int index = (group << 3) + slot;
                                SemanticsKey key = (SemanticsKey) keys[index];
                                Object value = values[index];
                                if (Checks.h(key, SemanticsProperties.r)) {
                                    value.getClass();
                                    autofillType = (AutofillType) value;
                                } else if (Checks.h(key, SemanticsProperties.a)) {
                                    value.getClass();
                                    // Only the first content description in the list is used; an
                                    // empty list leaves the structure untouched.
                                    String contentDescription = (String) CollectionsKt.firstOrNull((List) value);
                                    if (contentDescription != null) {
                                        viewStructure.setContentDescription(contentDescription);
                                    }
                                } else if (Checks.h(key, SemanticsProperties.q)) {
                                    value.getClass();
                                    autofillTags = (AutofillTags) value;
                                } else if (Checks.h(key, SemanticsProperties.s)) {
                                    value.getClass();
                                    textValue = (TextValue) value;
                                } else if (Checks.h(key, SemanticsProperties.E)) {
                                    value.getClass();
                                    annotatedText = (AnnotatedText) value;
                                } else if (Checks.h(key, SemanticsProperties.k)) {
                                    value.getClass();
                                    viewStructure.setFocused((Boolean) value);
                                } else if (Checks.h(key, SemanticsProperties.M)) {
                                    value.getClass();
                                    maxTextLength = (Integer) value;
                                } else if (Checks.h(key, SemanticsProperties.I)) {
                                    // The password key counts by its presence alone; its value is
                                    // not read.
                                    isPassword = true;
                                } else if (Checks.h(key, SemanticsProperties.n)) {
                                    value.getClass();
                                    sensitiveData = (Boolean) value;
                                } else if (Checks.h(key, SemanticsProperties.x)) {
                                    value.getClass();
                                    role = (Role) value;
                                } else if (Checks.h(key, SemanticsProperties.G)) {
                                    value.getClass();
                                    selected = (Boolean) value;
                                } else if (Checks.h(key, SemanticsProperties.H)) {
                                    value.getClass();
                                    toggleableState = (ToggleableState) value;
                                } else if (Checks.h(key, SemanticsActions.b)) {
                                    viewStructure.setClickable(true);
                                } else if (Checks.h(key, SemanticsActions.c)) {
                                    viewStructure.setLongClickable(true);
                                } else if (Checks.h(key, SemanticsActions.v)) {
                                    viewStructure.setFocusable(true);
                                } else if (Checks.h(key, SemanticsActions.k)) {
                                    editable = true;
                                }
                            }
                            slots >>= 8;
                        }
                        if (slotCount != 8) {
                            break;
                        }
                    }
                    if (group == lastGroup) {
                        break;
                    }
                    group++;
                }
            }
        }
        SemanticsNode mergingSemanticsOfDescendants = layoutNode.y();
        // A merged copy is built only when the node's semantics has m set and n clear. The copy
        // from b() gathers descendants, so the node's own table stays as it was.
        if (mergingSemanticsOfDescendants != null && mergingSemanticsOfDescendants.m && !mergingSemanticsOfDescendants.n) {
            mergingSemanticsOfDescendants = mergingSemanticsOfDescendants.b();
            NodeQueue nodeQueue = new NodeQueue(((LayoutNodeList) layoutNode.o()).k.m);
            nodeQueue.c(layoutNode.o());
            while (nodeQueue.i()) {
                // Takes from the end of the queue, so descendants are visited depth-first. A child
                // with m clear is folded in, and its children are queued only when its n is also
                // clear. A child without semantics, or with m set, stops the walk along that
                // branch.
                LayoutNode node = (LayoutNode) nodeQueue.k(nodeQueue.b - 1);
                SemanticsNode semanticsNode2 = node.y();
                if (semanticsNode2 != null && !semanticsNode2.m) {
                    mergingSemanticsOfDescendants.d(semanticsNode2);
                    if (!semanticsNode2.n) {
                        nodeQueue.c(node.o());
                    }
                }
            }
        }
        List texts = null;
        if (mergingSemanticsOfDescendants != null) {
            SemanticsMap map = mergingSemanticsOfDescendants.k;
            Object[] keys = map.b;
            Object[] values = map.c;
            long[] metadata = map.a;
            int lastGroup = metadata.length - 2;
            if (lastGroup >= 0) {
                int group = 0;
                while (true) {
                    long slots = metadata[group];
                    if ((~slots << 7 & slots & 0x8080808080808080L) != 0x8080808080808080L) {
                        int slotCount = 8 - (~(group - lastGroup) >>> 31);
                        for (int slot = 0; slot < slotCount; slot++) {
                            if ((slots & 0xffL) < 128L) {
                                int index = (group << 3) + slot;
                                SemanticsKey key = (SemanticsKey) keys[index];
                                Object value = values[index];
                                // Only the disabled flag and the text list are taken from the
                                // merged table; every other entry there is ignored.
                                if (Checks.h(key, SemanticsProperties.i)) {
                                    viewStructure.setEnabled(false);
                                } else if (Checks.h(key, SemanticsProperties.A)) {
                                    value.getClass();
                                    texts = (List) value;
                                }
                            }
                            slots >>= 8;
                        }
                        if (slotCount != 8) {
                            break;
                        }
                    }
                    if (group == lastGroup) {
                        break;
                    }
                    group++;
                }
            }
        }
        Integer semanticsId = layoutNode.l;
        // The virtual id is the node's l when v() returns something, otherwise -1. The same id is
        // given to setAutofillId and setId.
        if (layoutNode.v() == null) {
            semanticsId = null;
        }
        int virtualId = semanticsId != null ? semanticsId : -1;
        viewStructure.setAutofillId(autofillId, virtualId);
        viewStructure.setId(virtualId, str, null, null);
        Integer autofillTypeValue;
        // Precedence: an explicit autofill type wins, then editable text, then a toggle. 1 and 2
        // are the Android constants View.AUTOFILL_TYPE_TEXT and View.AUTOFILL_TYPE_TOGGLE.
        if (autofillType != null) {
            autofillTypeValue = (int) autofillType.a;
        } else if (editable) {
            autofillTypeValue = 1;
        } else if (toggleableState != null) {
            autofillTypeValue = 2;
        } else {
            autofillTypeValue = null;
        }
        if (autofillTypeValue != null) {
            viewStructure.setAutofillType(autofillTypeValue.intValue());
        }
        if (annotatedText != null) {
            viewStructure.setAutofillValue(AutofillValue.forText(annotatedText.l));
        }
        // Set after the annotated text, so a TextValue replaces it when both exist.
        if (textValue != null) {
            viewStructure.setAutofillValue(textValue.a);
        }
        if (autofillTags != null) {
            String[] hints = ArrayUtils.w(autofillTags);
            if (hints != null) {
                viewStructure.setAutofillHints(hints);
            }
        }
        // Registered under layoutNode.l even when the structure's virtual id fell back to -1.
        registry.nodeStructures.i(layoutNode.l, new ViewStructureWrapper(viewStructure));
        if (selected != null) {
            viewStructure.setSelected(selected);
        }
        // 4 is View.INVISIBLE and 0 is View.VISIBLE, the two values passed to setVisibility below.
        int invisible = 4;
        // A toggle state takes precedence over selection. Selection alone makes the structure
        // checkable only when there is no role or the role value is not 4.
        if (toggleableState != null) {
            viewStructure.setCheckable(true);
            viewStructure.setChecked(toggleableState == ToggleableState.On);
        } else if (selected != null && (role == null || role.a != 4)) {
            viewStructure.setCheckable(true);
            viewStructure.setChecked(selected);
        }
        AutofillTags.a.getClass();
        // Only the first hint of AutofillTypes.b is searched for among the node's own tags. If
        // that hint array is empty, Assertions.p runs and nothing after this point is written.
        String[] passwordHints = ArrayUtils.w(AutofillTypes.b);
        passwordHints.getClass();
        if (passwordHints.length != 0) {
            String autofillHint = passwordHints[0];
            String[] tagHints;
            boolean containsAutofillHint = autofillTags != null && (tagHints = ArrayUtils.w(autofillTags)) != null && ArrayExtKt.h0(tagHints, autofillHint) >= 0;
            boolean password = isPassword || containsAutofillHint;
            // Because sensitiveData starts true, data is marked not sensitive only when the n
            // entry was false and neither password signal is present.
            viewStructure.setDataIsSensitive(password || sensitiveData);
            viewStructure.setVisibility(!layoutNode.Q.d.U0() ? 0 : invisible);
            // Each text's l is joined with a '\n' separator through StringFormats.s, and the class
            // becomes TextView.
            if (texts != null) {
                int count = texts.size();
                String structureText = "";
                for (int index = 0; index < count; index++) {
                    AnnotatedText text = (AnnotatedText) texts.get(index);
                    structureText = StringFormats.s(new StringBuilder(structureText), text.l, '\n');
                }
                viewStructure.setText(structureText);
                viewStructure.setClassName("android.widget.TextView");
            }
            // A role class is applied only to childless nodes and overrides TextView. An editable
            // node then overrides both with EditText, so the order of these three steps decides
            // the class.
            if (((LayoutNodeList) layoutNode.o()).isEmpty() && role != null) {
                String className = widgetClassName(role.a);
                if (className != null) {
                    viewStructure.setClassName(className);
                }
            }
            if (editable) {
                viewStructure.setClassName("android.widget.EditText");
                // The maximum length is set only on API 28 and above, through AutofillApi.y.
                if (Build.VERSION.SDK_INT >= 28 && maxTextLength != null) {
                    AutofillApi.y(viewStructure, maxTextLength.intValue());
                }
                if (password) {
                    // text input of the password variation
                    viewStructure.setInputType(129);
                }
            }
            return;
        }
        Assertions.p("Array is empty.");
    }

    /**
     * An INITIALIZED target state is refused: Logger2.c is called and null is returned. A
     * lifecycle already DESTROYED returns Unit at once without running block. Otherwise the
     * suspension marker from Lifecycles.repeatOnLifecycle is passed through, and any other result
     * becomes Unit.
     */
    public static final Object repeatOnLifecycle(androidx.lifecycle.Lifecycle lifecycleOwner, androidx.lifecycle.Lifecycle.State lifecycleState, BinaryFunction block, Continuation continuation) {
        if (lifecycleState != LifecycleState.INITIALIZED) {
            if (lifecycleOwner.getCurrentState() != LifecycleState.DESTROYED) {
                Object obj = Lifecycles.repeatOnLifecycle(lifecycleOwner, lifecycleState, block, continuation);
                if (obj == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return obj;
                }
            }
            return Unit.INSTANCE;
        }
        Logger2.c("repeatOnLifecycle cannot start work with the INITIALIZED lifecycle state.");
        return null;
    }

    /**
     * Converts a packed text unit to a float scaled by f. The first unit type uses density.X(j)
     * directly when density.h() is at most 1.05 (a NaN also lands here). Otherwise it takes the
     * ratio of j's value to the value of density.g0(f), times f: values 14 and 16 with f = 20 give
     * 17.5. The second type is value × f: 1.5 × 20 = 30. Any other type gives NaN.
     */
    public static final float toPixels(long j, float f, Density density) {
        long g0;
        float c0;
        long typeUnit = TextUnit.b(j);
        if (TextUnitType.a(typeUnit, 0x100000000L)) {
            if (!(density.h() > 1.05d)) {
                return density.X(j);
            }
            g0 = density.g0(f);
            c0 = TextUnit.c(j) / TextUnit.c(g0);
        } else if (TextUnitType.a(typeUnit, 0x200000000L)) {
            c0 = TextUnit.c(j);
        } else {
            return Float.NaN;
        }
        return c0 * f;
    }

    /**
     * Linear search of the node-to-holder map, in its iteration order, for the first node whose l
     * equals i. It returns that entry's holder or null.
     */
    public static final AndroidViewHolder findHolderByLayoutId(AndroidComposeView androidComposeView, int i) {
        Object value = null;
        Iterator it = androidComposeView.getLayoutNodeToHolder().entrySet().iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Object next = it.next();
            if (((LayoutNode) ((Map.Entry) next).getKey()).l == i) {
                value = next;
                break;
            }
        }
        Map.Entry entry = (Map.Entry) value;
        if (entry != null) {
            return (AndroidViewHolder) entry.getValue();
        }
        return null;
    }

    public static final void applyForegroundColor(Spannable spannable, long j, int i, int i2) {
        // A color value of 16 gets no span, so existing styling stays in place.
        if (j != 16) {
            // Text inserted at either boundary does not take the span.
            spannable.setSpan(new ForegroundColorSpan(ColorKt.V(j)), i, i2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    /**
     * For the first unit type the size becomes an AbsoluteSizeSpan in pixels (dip = false),
     * rounded through MathUtils.Z. The second type becomes a RelativeSizeSpan factor. Any other
     * type adds no span. Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE.
     */
    public static final void applyTextSize(Spannable spannable, long j, Density density, int i, int i2) {
        long b = TextUnit.b(j);
        if (TextUnitType.a(b, 0x100000000L)) {
            spannable.setSpan(new AbsoluteSizeSpan(MathUtils.Z(density.X(j)), false), i, i2, 33);
        } else if (TextUnitType.a(b, 0x200000000L)) {
            spannable.setSpan(new RelativeSizeSpan(TextUnit.c(j)), i, i2, 33);
        }
    }

    /**
     * A null locale set adds no span. Otherwise the a locale of every item, in list order, goes
     * into one LocaleList on a single LocaleSpan.
     */
    public static final void applyLocales(Spannable spannable, LocaleSet localeSet, int i, int i1) {
        if (localeSet != null) {
            ArrayList locales = new ArrayList(CollectionUtils.sizeOrDefault(localeSet, 10));
            for (LocaleItem item : (List<LocaleItem>) localeSet.k) {
                locales.add(item.a);
            }
            spannable.setSpan(new LocaleSpan(new LocaleList((Locale[]) Arrays.copyOf((Locale[]) locales.toArray(new Locale[0]), locales.size()))), i, i1, 33);
        }
    }

    /**
     * Maps role values to widget class names. Values 2 and 4 and anything outside the listed ones
     * give null, so the caller keeps the class it already set.
     */
    public static final String widgetClassName(int i) {
        String str;
        if (i == 0) {
            str = "android.widget.Button";
        } else if (i == 1) {
            str = "android.widget.CheckBox";
        } else if (i == 3) {
            str = "android.widget.RadioButton";
        } else if (i == 5) {
            str = "android.widget.ImageView";
        } else if (i == 6) {
            str = "android.widget.Spinner";
        } else if (i == 7) {
            str = "android.widget.NumberPicker";
        } else {
            str = null;
        }
        return str;
    }

    /**
     * Flattens the route's step geometries into one lat/lng list and one speed per segment. Steps
     * with points A,B,C and C,D give points A,B,C,D and speeds s1,s1,s2, so speeds is one shorter
     * than points. For example, 1000 m over 100 s gives 10 × 1.3 = 13. If no step yields a point,
     * the route's own geometry is used and speeds stays empty.
     */
    public static Pair<List<Pair<Double, Double>>, List<Double>> toPointsAndSpeeds(Route route) {
        route.getClass();
        ArrayList points = new ArrayList<>();
        ArrayList speeds = new ArrayList<>();
        for (RouteStep step : route.getSteps()) {
            // average step speed (13.9 when the step has no duration), raised by 30 %
            double speed = (step.getDuration() > 0.0 ? step.getDistance() / step.getDuration() : 13.9) * 1.3;
            Iterator<GeographicCoordinate> iterator = step.getGeometry().iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object next = iterator.next();
                int nextIndex = index + 1;
                // index goes negative only after int overflow, which throws instead of continuing.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                GeographicCoordinate coordinate = (GeographicCoordinate) next;
                // the first point of every later step is skipped
                if (index != 0 || points.isEmpty()) {
                    // No speed is added for the very first point, since a speed belongs to the
                    // segment ending at each later point.
                    if (!points.isEmpty()) {
                        speeds.add(Double.valueOf(speed));
                    }
                    points.add(new Pair(Double.valueOf(coordinate.getLat()), Double.valueOf(coordinate.getLng())));
                }
                index = nextIndex;
            }
        }
        if (points.isEmpty()) {
            for (GeographicCoordinate coordinate : route.getGeometry()) {
                points.add(new Pair(Double.valueOf(coordinate.getLat()), Double.valueOf(coordinate.getLng())));
            }
        }
        return new Pair(points, speeds);
    }

    /**
     * Maps the four priority codes 100, 102, 104 and 105 to their names; any other value throws
     * IllegalArgumentException.
     */
    public static String priorityName(int i) {
        if (i != 100) {
            if (i != 102) {
                if (i != 104) {
                    if (i != 105) {
                        throw new IllegalArgumentException();
                    }
                    return "PASSIVE";
                }
                return "LOW_POWER";
            }
            return "BALANCED_POWER_ACCURACY";
        }
        return "HIGH_ACCURACY";
    }

    /** The car map's camera settings, remembered: zoom 16 following and free, pitch 45, no padding yet. */
    public static PreferenceStore rememberStore(mw composer) {
        Object store = composer.rememberedValue();
        // The store is built only when nothing is remembered yet; later calls return the same
        // instance.
        if (store == EmptyMarker.INSTANCE) {
            store = new PreferenceStore(16.0, 16.0, 45.0, BufferTable.zeroPadding(), BufferTable.zeroPadding());
            composer.updateRememberedValue(store);
        }
        return (PreferenceStore) store;
    }

    /** The padding (dp) that keeps content inside an area (pixels) of the car surface; no area, no padding. */
    public static RectDp calculateRectDp(android.graphics.Rect area, mw composer, int changed) {
        if (area == null) {
            return new RectDp(0f, 0f, 0f, 0f);
        }
        // Density and screen size come from the context supplied through AndroidLocals.context.
        android.util.DisplayMetrics metrics = ((android.content.Context) composer.consume(AndroidLocals.context)).getResources().getDisplayMetrics();
        float density = metrics.density;
        // Left and top are the area's offsets. Right and bottom are the screen remainder, clamped
        // at 0, so an area reaching past the edge gives no padding there. For example, width 1920,
        // right 1800 and density 2 give 60 dp, and left 100 gives 50 dp.
        return new RectDp(area.left / density, area.top / density, Math.max(0, metrics.widthPixels - area.right) / density,
                Math.max(0, metrics.heightPixels - area.bottom) / density);
    }
}
