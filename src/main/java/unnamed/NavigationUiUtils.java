/*
 * Static helpers for a navigation UI: theme attribute lookup, packing floats and flags into longs,
 * index and range checks, bitmap config and period construction, ellipsis offset corrections for
 * text layouts, a reflective emoji-set lookup, lazy factories and velocity-curve interpolation.
 * The largest piece, VisualInstructionContent, builds an instruction card through the composer's
 * group protocol. It tracks which arguments changed in bit slots, remembers an expanded flag, and
 * emits a box holding the primary instruction row, an optional list of further rows and a toggle
 * button. Most methods stand alone. The two theme helpers build on resolveThemeAttribute, and the
 * two throw helpers read the volatile strictMode flag, the one piece of mutable state they share.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.text.Layout;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewParent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import org.maplibre.android.camera.CameraPosition;
import org.maplibre.android.geometry.LatLng;

import uniffi.ferrostar.VisualInstruction;
import kotlin.collections.EmptyList;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.UnsafeLazyImpl;

public abstract class NavigationUiUtils {
    public static final ComposableBlock springStiff;

    static {
        BlockLambda stiffFactory = new BlockLambda((byte) 13);
        springStiff = new ComposableBlock(-464359359, false, stiffFactory);
    }

    public static final ComposableBlock springSoft;

    static {
        BlockLambda softFactory = new BlockLambda((byte) 14);
        springSoft = new ComposableBlock(-1710592278, false, softFactory);
    }

    public static final String[] easingNames = {"standard", "accelerate", "decelerate", "linear"};

    public static final SharedState emptyHolder = new SharedState(null, null, null, (byte) 14);

    public static final ValueMarker defaultMarker = new ValueMarker((byte) 2);

    public static final NamedSymbol NONE_SYMBOL = new NamedSymbol("NONE", (byte) 3);

    public static final NamedSymbol PENDING_SYMBOL = new NamedSymbol("PENDING", (byte) 3);

    public static boolean lookupAttempted;

    public static SharedState cachedState;

    public static Method cachedMethod;

    /**
     * Resolves the attribute against the context's theme, following references (the true argument)
     * to the final value. It returns null when the theme does not define the attribute, and the
     * two helpers below use that null as their signal.
     */
    public static TypedValue resolveThemeAttribute(Context context, int attrResId) {
        TypedValue typedValue = new TypedValue();
        if (context.getTheme().resolveAttribute(attrResId, typedValue, true)) {
            return typedValue;
        } else {
            return null;
        }
    }

    /**
     * Only a decimal-integer typed value counts. An attribute that resolves to a hex int, boolean,
     * dimension or color falls back to defaultValue, the same as an unset one.
     */
    public static int resolveThemeInt(Context context, int attrResId, int defaultValue) {
        TypedValue typedValue = resolveThemeAttribute(context, attrResId);
        if (typedValue != null && typedValue.type == TypedValue.TYPE_INT_DEC) {
            return typedValue.data;
        } else {
            return defaultValue;
        }
    }

    /**
     * Unlike resolveThemeAttribute, an absent attribute is an error here, so callers never get
     * null back. The exception message names the caller-supplied component and the attribute's
     * resource name.
     */
    public static TypedValue getRequiredThemeAttribute(Context context, int attrResId, String message) {
        TypedValue attribute = resolveThemeAttribute(context, attrResId);
        if (attribute == null) {
            throw new IllegalArgumentException(String.format("%1$s requires a value for the %2$s attribute to be set in your app theme. You can either set the attribute in your theme or update your theme to inherit from Theme.MaterialComponents (or a descendant).", message, context.getResources().getResourceName(attrResId)));
        }
        return attribute;
    }

    // Width and height are packed as two floats in one long; both shrink by delta, never below zero
    public static final long shrinkPackedSize(long size, float delta) {
        float width = Float.intBitsToFloat((int) (size >> 32));
        // The low 32 bits hold the height's raw float bits, and the cast reinterprets them as an
        // int.
        float height = Float.intBitsToFloat((int) (size & 4294967295L));
        // Example: width 10.0 and height 3.0 shrunk by 4.0 give 6.0 and 0.0; the height clamps
        // instead of becoming -1.0.
        float newWidth = Math.max(0.0f, width - delta);
        float newHeight = Math.max(0.0f, height - delta);
        // The height's bits are masked after widening to long. This stops a negative int (a float
        // with its sign bit set) from sign-extending over the width in the upper half.
        return ((long) Float.floatToRawIntBits(newWidth)) << 32 | (Float.floatToRawIntBits(newHeight) & 4294967295L);
    }

    /**
     * Volatile, so a change made on one thread is seen by the next check on any other thread.
     * While it is false, the two throw helpers below return without doing anything.
     */
    public static volatile boolean strictMode;

    /**
     * Only in strict mode does this rethrow e, formatted through its toString, as a
     * StrictModeException. Otherwise the failure is dropped and the caller carries on.
     */
    public static void throwIfStrict(Exception e) {
        if (strictMode) {
            throw new StrictModeException(String.format("%s", e));
        }
    }

    /**
     * Same gate as throwIfStrict, but the exception text joins the message and the cause with " -
     * ".
     */
    public static void throwIfStrictWithMessage(String message, Throwable cause) {
        if (strictMode) {
            throw new StrictModeException(String.format("%s - %s", message, cause));
        }
    }

    /**
     * Maps format codes 0 to 4 onto Bitmap configs. Any other code, including negatives, falls
     * back to ARGB_8888, the same result as code 0.
     */
    public static final Bitmap.Config toBitmapConfig(int format) {
        if (format == 0) {
            return Bitmap.Config.ARGB_8888;
        }
        if (format == 1) {
            return Bitmap.Config.ALPHA_8;
        }
        if (format == 2) {
            return Bitmap.Config.RGB_565;
        }
        if (format == 3) {
            return Bitmap.Config.RGBA_F16;
        }
        if (format == 4) {
            return Bitmap.Config.HARDWARE;
        }
        return Bitmap.Config.ARGB_8888;
    }

    public static final Modifier2 wrapInModifier(ElementCallback onConnection) {
        return new CallbackModifier(onConnection);
    }

    /**
     * Years fold into months, and hours, minutes, seconds and nanoseconds fold into one nanosecond
     * count, while days stay separate. A nonzero time part produces PeriodWithTime; otherwise the
     * result is DatePeriodValue.
     */
    public static final PeriodValue createTemporalDelta(int y, int m, int d, int h, int min, int s, long ns) {
        long yearsAsMonths = ((long) y) * 12L;
        long totalMonths = yearsAsMonths + ((long) m);
        // Multiplying in long cannot overflow for int inputs, so the range check only rejects
        // totals whose year count will not fit back in an int. Example: 1 year and 14 months give
        // 26 months, which is 2 years.
        long years = totalMonths / 12L;
        if (!(((long) Integer.MIN_VALUE) <= years && years <= ((long) Integer.MAX_VALUE))) {
            // The null return is reached only if failWithValues returns instead of throwing.
            Assertions.failWithValues("The total number of years in ", y, " years and ", m, " months overflows an Int");
            return null;
        }

        // Hours and minutes converted to seconds stay far inside the long range for int inputs.
        // Overflow can therefore arise only in the nanosecond conversion, which is checked below.
        long minutesAsSeconds = ((long) h) * 60L;
        long totalMinutes = minutesAsSeconds + ((long) min);
        long hoursAsSeconds = totalMinutes * 60L;
        long totalSeconds = hoursAsSeconds + ((long) s);
        // Java's / and % truncate toward zero, so both the whole seconds and the remainder taken
        // from ns carry the sign of ns.
        long nanosSeconds = ns / 1_000_000_000L;
        long totalSecondsForTime = totalSeconds + nanosSeconds;
        long nanosFromHours;

        try {
            long nanosNanos = ns % 1_000_000_000L;
            // Aligns the remainder's sign with the seconds total before recombining. This avoids a
            // spurious overflow near the long limit, where seconds times 1e9 alone would overflow
            // but the combined value fits. Example: 5 s and -1 ns become 4 s and 999,999,999 ns,
            // still 4,999,999,999 ns.
            if (totalSecondsForTime > 0L && nanosNanos < 0L) {
                totalSecondsForTime -= 1L;
                nanosNanos += 1_000_000_000L;
            } else if (totalSecondsForTime < 0L && nanosNanos > 0L) {
                totalSecondsForTime += 1L;
                nanosNanos -= 1_000_000_000L;
            }

            // multiplyExact and addExact throw ArithmeticException on overflow. The catch turns
            // that into an IllegalArgumentException naming all four time inputs.
            long secondsInNanos = Math.multiplyExact(totalSecondsForTime, 1_000_000_000L);
            nanosFromHours = Math.addExact(secondsInNanos, nanosNanos);
        } catch (ArithmeticException ignored) {
            throw new IllegalArgumentException("The total number of nanoseconds in " + h + " hours, " + min + " minutes, " + s + " seconds, and " + ns + " nanoseconds overflows a Long");
        }

        // Time fields that cancel out, such as 1 hour and -60 minutes, leave zero nanoseconds and
        // so give a date-only period.
        if (nanosFromHours != 0L) {
            return new PeriodWithTime(d, totalMonths, nanosFromHours);
        }
        return new DatePeriodValue(d, totalMonths);
    }

    // The float goes into the upper 32 bits, the two flags into the lowest two bits
    public static final long packFlags(float weight, boolean isOpaque, boolean reversed) {
        long base = ((long) Float.floatToRawIntBits(weight)) << 32;
        long flags = 0;
        if (isOpaque) flags |= 1L;
        if (reversed) flags |= 2L;
        // Example: weight 1.0 with both flags set packs 1.0's float bits in the upper half and 3
        // in the low bits.
        return base | (flags & 4294967295L);
    }

    // Packs two floats as the upper and lower halves of a long
    public static final long packFloats(float first, float second) {
        long high = ((long) Float.floatToRawIntBits(first)) << 32;
        // Example: packFloats(1f, -0f) keeps 0x3F800000 in the upper half and 0x80000000 in the
        // lower half, because masking stops the negative int from sign-extending.
        return high | (Float.floatToRawIntBits(second) & 4294967295L);
    }

    // Shows the primary instruction text; tapping the card toggles a list of the remaining rows
    public static final void VisualInstructionContent(VisualInstruction instruction, Double distance, Modifier2 modifier,
            MeasureFormatter measureFormatter, InstructionTheme style, List list, ComposableContent content,
            UiComposer composer, int changed, int defaults) {
        // Opens a restart group so the composition can re-run this function by itself. It is
        // matched by endRestartGroup at the end, which both the execute path and the skip path
        // reach.
        composer.startRestartGroup(504955998);
        // Bits of 'dirty' record which arguments changed since the last composition
        int dirty;
        // Argument i owns bits 1+3i to 3+3i of changed and dirty. The lowest bit means unchanged,
        // the middle bit means changed, and for style the top bit selects identity comparison. For
        // example, distance sets 16 when equal and 32 when not. A slot the caller already filled
        // (nonzero) is kept without comparing again.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(instruction) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(distance) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        MeasureFormatter formatter;
        if ((changed & 0xc00) == 0) {
            int formatterBits;
            // Bit 0x8 of defaults means the caller omitted measureFormatter. Its slot is then
            // marked unchanged here, and a default formatter is built inside the defaults block.
            if ((defaults & 8) == 0) {
                formatter = measureFormatter;
                if (composer.changedInstance(measureFormatter)) {
                    formatterBits = 2048;
                } else {
                    formatterBits = 1024;
                }
            } else {
                formatter = measureFormatter;
                formatterBits = 1024;
            }
            dirty |= formatterBits;
        } else {
            formatter = measureFormatter;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= ((changed & 0x8000) == 0 ? composer.changed(style) : composer.changedInstance(style)) ? 16384 : 8192;
        }
        // Fixed bits are ORed in for the slots after list instead of comparing those arguments.
        int flags = ((0x30000 & changed) == 0 ? dirty | (composer.changedInstance(list) ? 131072 : 65536) : dirty) | 0xd80000;
        ComposableContent rowContent;
        // The mask picks bit 0 plus the unchanged bit of every slot. The body is skipped only when
        // the result equals 0x492492, meaning no forced run and every argument reported unchanged.
        if (composer.shouldExecute(flags & 1, (0x492493 & flags) != 4793490)) {
            composer.startDefaults();
            // When bit 0 is set and the stored defaults are still valid, the defaults block is
            // skipped. The passed content is used as it is, and a defaulted formatter's slot bits
            // (0x1c00) are cleared.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                flags = (defaults & 8) != 0 ? flags & ~0x1c00 : flags;
                rowContent = content;
            } else {
                // An omitted formatter is replaced by a fresh MeasureFormatter(null, 3), and its
                // slot bits are cleared.
                if ((defaults & 8) != 0) {
                    formatter = new MeasureFormatter(null, 3);
                    flags &= ~0x1c00;
                }
                // On this path rowContent comes from a remembered DefaultContentLambda over style,
                // not from the content argument.
                rowContent = ComposeHelpers.rememberLambda(-1252401146, new DefaultContentLambda(style), composer);
            }
            composer.endDefaults();
            // Remembered slots are read in the same order on every composition. EMPTY marks the
            // first run, when the expanded flag is created as false. So the card starts collapsed
            // and keeps its state across recompositions.
            Object expandedSlot = composer.rememberedValue();
            EmptyMarker empty = ComposerConstants.EMPTY;
            if (expandedSlot == empty) {
                expandedSlot = StateFactory.mutableStateOf(false);
                composer.updateRememberedValue(expandedSlot);
            }
            MutableValueState expanded = (MutableValueState) expandedSlot;
            // Reading the configuration local ties this composition to it, so a new configuration
            // recomposes the card with the new height.
            float screenHeight = ((Configuration) composer.consume(PlatformLocals.LOCAL_CONFIGURATION)).screenHeightDp;
            // A null list is treated as empty. Either way, the divider below needs at least two
            // rows.
            Collection rows = list != null ? CollectionUtils.toCollection(list) : EmptyList.INSTANCE;
            Modifier2 sizedModifier = SizeModifiers.fillMaxWidth(modifier, 1.0F).then(new SizeElement(0.0F, Float.NaN, 0.0F, screenHeight, 5));
            SpringSettings sizeSpring = AnimationSpecs.spring(0.0F, 10000.0F, null, 5);
            Modifier2 animatedModifier = ModifierHelpers.graphicsLayer(sizedModifier, 0.0F, null, 520191).then(new AnimateSizeElement(sizeSpring));
            composer.startReplaceGroup(-610889350);
            CompositionLocalKey paletteLocal = ColorLocals.LOCAL_PALETTE;
            long backgroundColor = ((ColorPalette) composer.consume(paletteLocal)).backgroundColor;
            composer.end(false);
            Modifier2 backgroundModifier = ModifierFactories.background(animatedModifier, backgroundColor, CornerShapes.rounded(10.0F));
            // The handler is remembered once around the expanded state, so it keeps its identity
            // across recompositions instead of being rebuilt each time.
            Object toggleSlot = composer.rememberedValue();
            if (toggleSlot == empty) {
                toggleSlot = new StateToggleLambda(expanded, (byte) 1);
                composer.updateRememberedValue(toggleSlot);
            }
            Modifier2 clickableModifier = GestureModifiers.withClickHandler(backgroundModifier, (Callback) toggleSlot);
            BiasPlacement boxAlignment = SharedDefaults.BOX_ALIGNMENT;
            MeasureRule boxPolicy = BoxMeasure.boxMeasurePolicy(boxAlignment, false);
            int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap boxLocalMap = composer.currentCompositionLocalMap();
            Modifier2 boxModifier = ModifierFactories.materializeModifier(composer, clickableModifier);
            NodeFactory nodeFactory = NodeCallbacks.CONSTRUCTOR;
            // Emits the box node: a new node is created while inserting and the existing one is
            // reused afterwards. The setters then push the measure policy, locals, key hash and
            // modifier onto that node in this order.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeCallbacks.SET_MEASURE_POLICY;
            NodeUpdates.set(composer, setMeasurePolicy, boxPolicy);
            NodeSetter setLocalMap = NodeCallbacks.SET_LOCAL_MAP;
            NodeUpdates.set(composer, setLocalMap, boxLocalMap);
            Integer boxKeyHashValue = boxKeyHash;
            NodeSetter setKeyHash = NodeCallbacks.SET_KEY_HASH;
            NodeUpdates.setIfChanged(composer, boxKeyHashValue, setKeyHash);
            NodeUpdater keyHashCheck = NodeCallbacks.KEY_HASH_CHECK;
            NodeUpdates.apply(composer, keyHashCheck);
            NodeSetter setModifier = NodeCallbacks.SET_MODIFIER;
            NodeUpdates.set(composer, setModifier, boxModifier);
            BaseModifier base = BaseModifier.INSTANCE;
            // Inside the box, a full-width row padded by 16 holds the primary instruction line.
            Modifier2 rowModifier = ComposeHelpers.padding(SizeModifiers.fillMaxWidth(base, 1.0F), 16.0F);
            VerticalPlacement rowAlignment = SharedDefaults.ROW_ALIGNMENT;
            RowPolicy rowPolicy = RowMeasure.rowMeasurePolicy(Arrangements.START, rowAlignment, composer, 48);
            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap rowLocalMap = composer.currentCompositionLocalMap();
            Modifier2 rowNodeModifier = ModifierFactories.materializeModifier(composer, rowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(composer, setMeasurePolicy, rowPolicy);
            NodeUpdates.set(composer, setLocalMap, rowLocalMap);
            StringFormats.updateKeyHash(rowKeyHash, composer, setKeyHash, composer, keyHashCheck);
            NodeUpdates.set(composer, setModifier, rowNodeModifier);
            // The shifts move the argument slots into the callee's positions. Formatter bits 10 to
            // 12 go to 4 to 6, distance bits 4 to 6 go to 7 to 9, and style bits 13 to 15 go to 10
            // to 12. The lambda's slot is fixed at 0x6000.
            InstructionRowViews.primaryInstructionRow(instruction.getPrimaryContent().getText(), formatter, distance, style,
                    ComposeHelpers.rememberLambda(-1084115547, new InstructionContentLambda(rowContent, instruction, (byte) 4), composer), composer,
                    flags >> 6 & 0x70 | 0x6000 | flags << 3 & 0x380 | flags >> 3 & 0x1c00);
            boolean showDivider;
            // The divider and spacers appear only when the card is expanded and there are at least
            // two rows. An expanded card with one row still shows its list, but without the
            // divider.
            if ((Boolean) expanded.getValue() && rows.size() > 1) {
                showDivider = true;
            } else {
                showDivider = false;
            }
            if (showDivider) {
                // Each branch opens its own replace group, even an empty one, so the slot table
                // keeps a stable shape whichever branch runs.
                composer.startReplaceGroup(792291761);
                Spacers.spacer(composer, SizeModifiers.height(base, 8.0F));
                ComposeHelpers.divider(null, 1.0F, 0L, composer, 48, 5);
                Spacers.spacer(composer, SizeModifiers.height(base, 8.0F));
                composer.end(false);
            } else {
                composer.startReplaceGroup(792436872);
                composer.end(false);
            }
            if ((Boolean) expanded.getValue()) {
                composer.startReplaceGroup(792488549);
                WeightElement weight = new WeightElement(1.0F, true);
                MeasureRule listBoxPolicy = BoxMeasure.boxMeasurePolicy(boxAlignment, false);
                int listKeyHash = Long.hashCode(composer.compoundKeyHash);
                LocalMap listLocalMap = composer.currentCompositionLocalMap();
                Modifier2 listBoxModifier = ModifierFactories.materializeModifier(composer, weight);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdates.set(composer, setMeasurePolicy, listBoxPolicy);
                NodeUpdates.set(composer, setLocalMap, listLocalMap);
                StringFormats.updateKeyHash(listKeyHash, composer, setKeyHash, composer, keyHashCheck);
                NodeUpdates.set(composer, setModifier, listBoxModifier);
                FillElement fillWidth = SizeModifiers.FILL_WIDTH;
                SpacedArrangement spacing = new SpacedArrangement(8.0F, new ArrangementLambda((byte) 0));
                // The remembered list lambda is rebuilt when rows, formatter or style report a
                // change, or when the slot is empty. Otherwise the stored instance is reused.
                boolean invalid = composer.changedInstance(rows) | composer.changedInstance(formatter)
                        | ((flags & 0xe000) == 16384 || (flags & 0x8000) != 0 && composer.changedInstance(style))
                        | (flags & 0x1c00000) == 8388608;
                Object listSlot = composer.rememberedValue();
                if (invalid || listSlot == empty) {
                    listSlot = new LaneListLambda(rows, formatter, style, rowContent, (byte) 3);
                    composer.updateRememberedValue(listSlot);
                }
                // The lazy column gets the remembered lambda as its item builder, with a spacing
                // of 8 between items.
                ComposeHelpers.lazyColumn(fillWidth, null, null, spacing, null, false, null, (BoolCallback) listSlot, composer, 221190);
                composer.end(true);
                composer.end(false);
            } else {
                composer.startReplaceGroup(793352488);
                composer.end(false);
            }
            if (showDivider) {
                composer.startReplaceGroup(793384077);
                Spacers.spacer(composer, SizeModifiers.height(base, 16.0F));
                composer.end(false);
            } else {
                composer.startReplaceGroup(793440776);
                composer.end(false);
            }
            composer.end(true);
            // The toggle button sits in the box after the row, aligned by TOGGLE_ALIGNMENT. Its
            // own remembered handler wraps the same expanded state, so the card and the button
            // share one flag.
            boolean isExpanded = (Boolean) expanded.getValue();
            Object stateSlot = composer.rememberedValue();
            if (stateSlot == empty) {
                stateSlot = new StateReadLambda(expanded, (byte) 2);
                composer.updateRememberedValue(stateSlot);
            }
            Modifier2 toggleModifier = GestureModifiers.withStateModifier(base, (BoolCallback) stateSlot);
            BiasPlacement toggleAlignment = SharedDefaults.TOGGLE_ALIGNMENT;
            Modifier2 alignedToggle = BoxScopeHolder.INSTANCE.align(toggleModifier, toggleAlignment);
            composer.startReplaceGroup(-370245650);
            long contentColor = ((ColorPalette) composer.consume(paletteLocal)).contentColor;
            composer.end(false);
            Object toggleClickSlot = composer.rememberedValue();
            if (toggleClickSlot == empty) {
                toggleClickSlot = new StateToggleLambda(expanded, (byte) 2);
                composer.updateRememberedValue(toggleClickSlot);
            }
            ExpandToggle.toggleButton(isExpanded, alignedToggle, contentColor, (Callback) toggleClickSlot, composer, 3072);
            composer.end(true);
        } else {
            // On the skip path nothing is emitted, and the caller's content is carried into the
            // restart lambda.
            composer.skipToGroupEnd();
            rowContent = content;
        }

        // A scope comes back only when this call can be restarted. The lambda stored on it
        // re-invokes the function with the resolved formatter and rowContent in place of the
        // originals.
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope = new InstructionViewRestart(instruction, distance, modifier, formatter, style, list, rowContent, changed, defaults);
        }
    }

    /**
     * Swaps null for NULL_PLACEHOLDER before boxing; any other value is boxed as it is.
     */
    public static final ValueBox createSaveableHolder(Object state) {
        Object value = state;
        if (state == null) value = ModifierHelpers.NULL_PLACEHOLDER;
        return new ValueBox(value);
    }

    public static final Bitmap requireBitmap(BitmapImage wrapper) {
        // A null wrapper fails this test and goes to Assertions.fail. Any other wrapper returns
        // its bitmap field.
        if (!(wrapper instanceof BitmapImage)) {
            Assertions.fail("Unable to obtain android.graphics.Bitmap");
            return null;
        }

        Bitmap bitmap = wrapper.bitmap;
        return bitmap;
    }

    /**
     * Searches items[0, size) by ascending key and returns the matching index. For a missing key
     * that falls between two entries, it returns the entry just below the key. With keys 10, 20,
     * 30: key 25 returns 1, key 35 returns 2 and key 5 returns 0. An empty list returns 0 without
     * reading items.
     */
    public static final int binarySearchIndex(int key, SortedEntries sorted) {
        int lo = 0;
        int hi = sorted.size - 1;

        while (lo < hi) {
            int mid = lo + ((hi - lo) / 2);
            int midKey = ((KeyedItem) sorted.items[mid]).key;

            if (midKey == key) {
                return mid;
            }

            if (midKey < key) {
                lo = mid + 1;
                // Since mid < hi inside the loop, lo here is at most hi, so this read stays within
                // the list.
                if (key < ((KeyedItem) sorted.items[lo]).key) {
                    return mid;
                }
            } else {
                hi = mid - 1;
            }
        }

        return lo;
    }

    /**
     * Accepts 0 <= index < size, the range for reading an element; index 3 with size 3 fails.
     */
    public static final void checkElementIndex(int index, int size) {
        if (0 <= index && index < size) return;

        Errors.throwIndexOutOfBounds(StringFormats.join(index, size, "index: ", ", size: "));
    }

    /**
     * Accepts index equal to size, the range for an insertion point; index 3 with size 3 passes.
     */
    public static final void checkPositionIndex(int index, int size) {
        if (0 <= index && index <= size) return;

        Errors.throwIndexOutOfBounds(StringFormats.join(index, size, "index: ", ", size: "));
    }

    /**
     * Bounds outside 0..size throw at once. An inverted pair inside that range, such as from 4 to
     * 2, goes to Logger2.report instead.
     */
    public static void checkFromToIndexJvm(int fromIndex, int toIndex, int size) {
        if (fromIndex < 0 || toIndex > size) {
            throw new IndexOutOfBoundsException("fromIndex: " + fromIndex + ", toIndex: " + toIndex + ", size: " + size);
        }
        if (fromIndex <= toIndex) return;

        Logger2.report(StringFormats.join(fromIndex, toIndex, "fromIndex: ", " > toIndex: "));
    }

    /**
     * Same rules as checkFromToIndexJvm: out-of-range bounds throw, and an inverted pair is only
     * reported.
     */
    public static final void checkFromToIndex(int fromIndex, int toIndex, int size) {
        if (fromIndex < 0 || toIndex > size) {
            throw new IndexOutOfBoundsException("fromIndex: " + fromIndex + ", toIndex: " + toIndex + ", size: " + size);
        }
        if (fromIndex > toIndex) {
            Logger2.report(StringFormats.join(fromIndex, toIndex, "fromIndex: ", " > toIndex: "));
        }
    }

    public static final Modifier2 withBounds(Modifier2 modifier, ShapeSpec shape) {
        return ModifierHelpers.graphicsLayer(modifier, 0.0f, shape, 518143);
    }

    // One-dimensional squared distance transform along a strided row: lower envelope of parabolas
    public static final void fitPiecewiseSegments(double[] halfEdges, int offset, int stride, int n, double[] indices, int[] segmentStarts, double[] thresholds) {
        // segmentStarts[k] is the vertex of the k-th parabola in the envelope, and thresholds[k]
        // to thresholds[k+1] is the range where that parabola is lowest. The arrays need n, n+1
        // and n entries for starts, thresholds and indices.
        segmentStarts[0] = 0;
        thresholds[0] = -1.0E20d;
        int current = 1;
        thresholds[1] = 1.0E20d;
        indices[0] = halfEdges[offset];
        int segmentCount = 0;

        while (current < n) {
            indices[current] = halfEdges[(current * stride) + offset];
            int square = current * current;
            double minimaValue;

            // Pops parabolas while the new one already lies lower at or before their left
            // boundary. If every parabola is popped, segmentCount ends at -1 and the new parabola
            // becomes the first.
            do {
                int currentStart = segmentStarts[segmentCount];
                // Intersection of the parabola at current with the one at currentStart: ((f(q)+q²)
                // − (f(v)+v²)) / (2(q − v)). Example: f(0) = 0 and f(1) = 4 give (4 + 1 − 0) / 2 =
                // 2.5.
                minimaValue = (indices[current] - indices[currentStart] + square - currentStart * currentStart) / (current - currentStart) / 2.0d;
            } while (minimaValue <= thresholds[segmentCount] && --segmentCount > -1);

            int segmentIndex = segmentCount + 1;
            segmentStarts[segmentIndex] = current;
            thresholds[segmentIndex] = minimaValue;
            // The slot after the new boundary gets +1e20 as the open right end, and segmentCount
            // then moves back onto the new parabola.
            segmentCount += 2;
            thresholds[segmentCount] = 1.0E20d;
            current++;
            segmentCount = segmentIndex;
        }

        int nextBoundary = 0;
        // Walks i and the envelope together, advancing to the parabola whose range covers i, then
        // writes f(v) + (i − v)² back in place. With inputs 0 and 4, i = 1 lies left of 2.5, so
        // the output is 0 and 1.
        for (int i = 0; i < n; i++) {
            while (thresholds[nextBoundary + 1] < i) {
                nextBoundary++;
            }

            int delta = i - segmentStarts[nextBoundary];
            halfEdges[(i * stride) + offset] = indices[segmentStarts[nextBoundary]] + (delta * delta);
        }
    }

    /**
     * Folds the composer's long compound key to an int, the same value the layout nodes above
     * receive.
     */
    public static final int currentCompositeKeyHash(UiComposer composer) {
        return Long.hashCode(composer.compoundKeyHash);
    }

    /**
     * Corrects a left-to-right ellipsized line whose left edge lies at a negative x; every other
     * line gets 0. Example: width 100, ellipsis right edge 60 and left edge -10 give 40 + 10 = 50.
     * Mapping value 1 gives 20 + 10 = 30.
     */
    public static final float getEllipsisOffsetLeft(Layout layout, int line, Paint paint) {
        // Base starting X position
        float baseOffset = layout.getLineLeft(line);
        ThreadLocal layoutCache = LayoutHelpers.CACHE;

        // Paragraph direction 1 is left-to-right.
        if (layout.getEllipsisCount(line) > 0 &&
                layout.getParagraphDirection(line) == 1 &&
                baseOffset < 0.0f) {

            int lineStart = layout.getLineStart(line);

            // Subtracting baseOffset measures the ellipsis start from the line's own left edge.
            // Adding the width of "…" in this paint then gives the ellipsis's right edge.
            float ellipsisLeftEdge = layout.getPrimaryHorizontal(layout.getEllipsisStart(line) + lineStart) - baseOffset;

            // Calculate exactly how wide the Unicode ellipsis character is
            float ellipsisRightEdge = paint.measureText("\u2026") + ellipsisLeftEdge;

            Layout.Alignment paragraphAlignment = layout.getParagraphAlignment(line);
            float absOffset;
            float spaceRemaining;
            // Mapping value 1 halves the space left after the ellipsis. Any other alignment, or a
            // null one mapped to -1, uses the full remainder.
            if ((paragraphAlignment == null ? -1
                    : LayoutAlignmentMappings.$SwitchMap$android$text$Layout$Alignment[paragraphAlignment.ordinal()]) == 1) {
                absOffset = Math.abs(baseOffset);
                spaceRemaining = (layout.getWidth() - ellipsisRightEdge) / 2.0f;
            } else {
                absOffset = Math.abs(baseOffset);
                spaceRemaining = layout.getWidth() - ellipsisRightEdge;
            }
            return spaceRemaining + absOffset;
        }

        // Standard layouts didn't trip the edge case, return zero correction
        return 0.0f;
    }

    /**
     * Mirror case for right-to-left lines (direction -1) whose right edge runs past the layout
     * width. Example: width 100, line right 120, ellipsis start at 90 and ellipsis width 10 give
     * offset 40. The result is -20 − 60 = -80, or -20 − 30 = -50 under mapping value 1.
     */
    public static final float getEllipsisOffsetRight(Layout layout, int line, Paint paint) {
        ThreadLocal layoutCache = LayoutHelpers.CACHE;

        if (layout.getEllipsisCount(line) > 0) {
            int paragraphDirection = layout.getParagraphDirection(line);
            int noMapping = -1;
            if (paragraphDirection == -1 && layout.getWidth() < layout.getLineRight(line)) {
                int lineStart = layout.getLineStart(line);

                float ellipsisLeftEdge = layout.getPrimaryHorizontal(layout.getEllipsisStart(line) + lineStart);
                float ellipsisInLineOffset = layout.getLineRight(line) - ellipsisLeftEdge;

                // Calculate exactly how wide the Unicode ellipsis character is
                float adjustedOffset = paint.measureText("\u2026") + ellipsisInLineOffset;

                Layout.Alignment paragraphAlignment = layout.getParagraphAlignment(line);
                float spaceRemaining;
                float shift;
                if ((paragraphAlignment != null
                        ? LayoutAlignmentMappings.$SwitchMap$android$text$Layout$Alignment[paragraphAlignment.ordinal()] : noMapping) == 1) {
                    spaceRemaining = layout.getWidth() - layout.getLineRight(line);
                    shift = (layout.getWidth() - adjustedOffset) / 2.0f;
                } else {
                    spaceRemaining = layout.getWidth() - layout.getLineRight(line);
                    shift = layout.getWidth() - adjustedOffset;
                }
                return spaceRemaining - shift;
            }
        }

        return 0.0f;
    }

    /**
     * Looks up the class and static method by reflection on every call, invoking it with a null
     * receiver. Any Throwable, a null result, or any element that isn't an int[] produces the
     * empty set.
     */
    public static Set getEmojiConsistencySet() {
        try {
            Object invoke = Class.forName("android.text.EmojiConsistency").getMethod("getEmojiConsistencySet", new Class[0]).invoke(null, new Object[0]);
            if (invoke != null) {
                Set set = (Set) invoke;
                for (Object element : set) {
                    if (!(element instanceof int[])) {
                        return Collections.EMPTY_SET;
                    }
                }
                return set;
            }
        } catch (Throwable unused) {
        }
        return Collections.EMPTY_SET;
    }

    public static final void throwInvalidApplier() {
        // Always throws and never returns normally.
        throw new IllegalStateException("Invalid applier");
    }

    // Picks the lazy implementation that matches the requested thread-safety mode
    public static Lazy createLazyDelegate(LazyThreadSafetyMode mode, Callback initializer) {
        // SYNCHRONIZED and PUBLICATION both go through LazyKt.lazy. NONE builds an UnsafeLazyImpl,
        // which takes no lock around the initializer.
        switch (mode) {
            case SYNCHRONIZED:
                return LazyKt.lazy(initializer);
            case PUBLICATION: {
                return LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, initializer);
            }
            case NONE: {
                return new UnsafeLazyImpl(initializer);
            }
            // Reached only for a mode outside the three listed. The null return follows
            // unexpectedBranch.
            default:
                InsetsListener.unexpectedBranch();
                return null;
        }
    }

    /**
     * Equivalent to createLazyDelegate with SYNCHRONIZED.
     */
    public static Lazy createSynchronizedLazy(Callback lambda) {
        return LazyKt.lazy(lambda);
    }

    // Piecewise-linear lookup of |velocityPixels| in xValues/yValues; the sign is applied to the result
    public static float interpolateCurve(float velocityPixels, float[] xValues, float[] yValues) {
        float absVelocity = Math.abs(velocityPixels);
        float sign = Math.signum(velocityPixels);

        // xValues is assumed sorted ascending
        int index = Arrays.binarySearch(xValues, absVelocity);

        // An exact hit returns the table value with the velocity's sign applied.
        if (index >= 0) {
            return sign * yValues[index];
        }
        // binarySearch returns −(insertion point) − 1 for a miss. Adding one and negating recovers
        // the index of the first x above the absolute velocity.
        index++;
        int insertionPoint = -index;
        int lowerIndex = insertionPoint - 1;

        // Past the last x, the curve extends along the line through the origin and the last point.
        // Example: last point (100, 50) and velocity -200 give 50 / 100 × -200 = -100. Multiplying
        // by velocityPixels applies the sign directly.
        if (lowerIndex >= xValues.length - 1) {
            float lastAbsVelocity = xValues[xValues.length - 1];
            float lastDistance = yValues[xValues.length - 1];
            if (lastAbsVelocity == 0.0f) {
                return 0.0f;
            }
            return lastDistance / lastAbsVelocity * velocityPixels;
        }

        float upperDistance;
        float upperAbsVelocity;
        float previousAbsVelocity;
        float previousDistance;

        // Below the first x, interpolation runs from the origin to the first point. Example: first
        // point (10, 4) and speed 5 give 2.
        if (lowerIndex == -1) {
            upperAbsVelocity = xValues[0];
            upperDistance = yValues[0];
            previousAbsVelocity = 0.0f;
            previousDistance = 0.0f;
        } else {
            previousAbsVelocity = xValues[lowerIndex];
            upperAbsVelocity = xValues[insertionPoint];
            previousDistance = yValues[lowerIndex];
            upperDistance = yValues[insertionPoint];
        }

        // Neighbours with equal x would divide by zero, so the fraction becomes 0 and the lower y
        // is used.
        float subInterp = previousAbsVelocity == upperAbsVelocity ? 0.0f
                : (absVelocity - previousAbsVelocity) / (upperAbsVelocity - previousAbsVelocity);

        // Clamp subInterp to [0, 1]
        return ((upperDistance - previousDistance) * Math.max(0.0f, Math.min(1.0f, subInterp)) + previousDistance) * sign;
    }

    public static final MapCameraState toCameraState(CameraPosition camera) {
        double bearing = camera.bearing;
        LatLng target = camera.target;
        double centerAltitude = camera.centerAltitude;
        double tilt = camera.tilt;
        double roll = camera.roll;
        double fov = camera.fov;
        double zoom = camera.zoom;
        double[] padding = camera.padding;
        return new MapCameraState(target, bearing, centerAltitude, tilt, roll, fov, zoom, padding);
    }

    /**
     * The button must be a MaterialButton at runtime or the cast throws ClassCastException. The
     * width is truncated to whole pixels, so 2.9 becomes 2.
     */
    public void setButtonStrokeWidth(ButtonTarget button, float width) {
        ((MaterialButton) button).setStrokeWidth((int) width);
    }

    /**
     * The int stroke width is widened to float.
     */
    public float getButtonStrokeWidth(ButtonTarget button) {
        return ((MaterialButton) button).getStrokeWidth();
    }

    public static void walkParentsForEditor(EditorInfo outAttrs, InputConnection connection, TextView view) {
        // Walks up the view hierarchy without collecting anything on the way
        if (connection == null || outAttrs.hintText != null) return;

        ViewParent parent = view.getParent();
        // Climbs until a parent that is not a View. This loop is reached only when a connection
        // exists and no hint text is set.
        while (parent instanceof View) {
            parent = parent.getParent();
        }
    }

    // Bit 0x10 of defaultMask selects the default value 1.0 for size
    public static Modifier2 withAlphaFade(Modifier2 modifier, ImageContent align, float size, TintSpec shape, int defaultMask) {
        // The alignment always comes from IMAGE_ALIGNMENT. The chosen size, content and tint go
        // into a ContentElement appended after the incoming modifier.
        BiasPlacement alignment = SharedDefaults.IMAGE_ALIGNMENT;
        float actualSize = (defaultMask & 0x10) != 0 ? 1.0F : size;
        return modifier.then(new ContentElement(align, alignment, actualSize, shape));
    }

    /**
     * rememberCompositionContext: a child composition context, remembered at this call site, that
     * sees the current composition locals.
     */
    public static final androidx.compose.runtime.CompositionContext rememberSharedState(UiComposer composer) {
        androidx.compose.runtime.CompositionContext context = androidx.compose.runtime.ComposablesKt.rememberCompositionContext(composer.real, 0);
        composer.refresh();
        return context;
    }
}
