/*
 * Groups helpers for the navigation screen: finding a map view in a view tree, estimating GPU
 * load, choosing a display refresh rate, and turning two shared counters into rates. GPU load
 * first comes from the platform GPU headroom API on API 36 and later, then from text files. When
 * either source fails it is switched off for later calls through the static headroomSupported flag
 * and the gpuBusyPaths list. sample() keeps its baselines in static fields between calls, so each
 * result covers only the time since the previous call.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.SystemClock;
import android.os.health.SystemHealthManager;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import app.vallelin.NavigationActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;
import kotlin.Pair;
import kotlin.Result;
import kotlin.io.FilesKt;
import kotlin.text.Charsets;
import kotlin.collections.EmptyList;
import kotlin.ranges.RangesKt;

public final class GpuUsageMonitor {
   /**
    * These are the counter values and the time seen by the previous sample(), which moves them
    * forward on each call.
    */
   public static long lastBusy;
   public static long lastTotal;
   public static final GpuUsageMonitor INSTANCE = new GpuUsageMonitor();
   public static final AtomicLong busyCounter = new AtomicLong();
   public static final AtomicLong totalCounter = new AtomicLong();
   public static long lastSampleTime = SystemClock.elapsedRealtime();
   /**
    * Candidate text files, read in order by getGpuBusyPercent. The list is replaced by an empty
    * one once none of the files yields a number.
    */
   public static List gpuBusyPaths = wc3.C(new String[]{"/sys/class/kgsl/kgsl-3d0/gpu_busy_percentage", "/sys/kernel/gpu/gpu_busy"});
   /**
    * Cleared after the first failed, null or NaN headroom read, so later calls skip the reflection
    * and go straight to the files.
    */
   public static boolean headroomSupported = true;

   // Depth-first search for the first map view in the hierarchy
   public static org.maplibre.android.maps.MapView findMapView(View view) {
      if (view instanceof org.maplibre.android.maps.MapView) {
         return (org.maplibre.android.maps.MapView)view;
      }

      if (view instanceof ViewGroup) {
         ViewGroup group = (ViewGroup)view;
         int childCount = group.getChildCount();

         // Children are searched in index order, and each subtree is searched fully before the
         // next sibling, so the first match in pre-order wins.
         for(int index = 0; index < childCount; ++index) {
            View child = group.getChildAt(index);
            org.maplibre.android.maps.MapView found = findMapView(child);
            if (found != null) {
               return found;
            }
         }
      }

      return null;
   }

   /**
    * Returns a GPU busy estimate clamped to 0..100, or null when no source gives a usable number.
    */
   public static Integer getGpuBusyPercent(Context ctx) {
      if (headroomSupported && Build.VERSION.SDK_INT >= 36) {
         Object headroom;
         try {
            // GpuHeadroomParams is API 36, past the SDK the app builds against: reached by reflection.
            Object params = Class.forName("android.os.GpuHeadroomParams$Builder").getMethod("build")
                    .invoke(Class.forName("android.os.GpuHeadroomParams$Builder").getConstructor().newInstance());
            headroom = SystemHealthManager.class.getMethod("getGpuHeadroom", params.getClass())
                    .invoke(ctx.getSystemService(SystemHealthManager.class), params);
         } catch (Throwable e) {
            // Any reflective failure, such as a missing class or method, is stored as a failure
            // value instead of being thrown.
            headroom = new Result.Failure(e);
         }

         Float headroomValue = (Float)(headroom instanceof Result.Failure ? null : headroom);
         if (headroomValue != null && !Float.isNaN(headroomValue.floatValue())) {
            // Headroom is read as the free percentage: 37.6 gives (int)62.4 = 62 busy, and results
            // outside 0..100 are clamped.
            return RangesKt.coerceIn((int)(100.0F - headroomValue), 0, 100);
         }

         headroomSupported = false;
      }

      for (String path : (List<String>)gpuBusyPaths) {
         Object parsed;
         try {
            // Trims the text and keeps only the first space-separated token, so "45 %" becomes
            // "45" and "45%" keeps its percent sign for the loop below.
            String text = Strings.substringBefore(Strings.trim(FilesKt.readText(new File(path), Charsets.UTF_8)).toString(), ' ');
            // Strip trailing '%' characters
            int length = text.length();
            while (length > 0 && text.charAt(length - 1) == '%') {
               length--;
            }

            CharSequence digits = text.subSequence(0, length);
            // Unreadable files, empty tokens and non-numeric text end up in the catch block, and
            // the loop moves on to the next path.
            parsed = Integer.parseInt(digits.toString());
         } catch (Throwable e) {
            parsed = new Result.Failure(e);
         }

         if (parsed instanceof Result.Failure) {
            parsed = null;
         }

         Integer busy = (Integer)parsed;
         if (busy != null) {
            // The first path that parses wins, and the later paths are not read.
            return RangesKt.coerceIn(busy.intValue(), 0, 100);
         }
      }

      // Reached only when every path failed. Emptying the list makes later calls return null
      // without reading the files again.
      gpuBusyPaths = EmptyList.INSTANCE;
      return null;
   }

   // Picks the lowest refresh rate of at least 59 Hz at the current resolution
   public static void applyRefreshRateMode(NavigationActivity host) {
      Display display;
      // Activity.getDisplay needs API 30. Older versions use the window manager's default display
      // instead.
      if (Build.VERSION.SDK_INT >= 30) {
         display = host.getDisplay();
      } else {
         display = host.getSystemService(WindowManager.class).getDefaultDisplay();
      }

      if (display != null) {
         Display.Mode current = display.getMode();
         Display.Mode[] supportedModes = display.getSupportedModes();
         ArrayList<Display.Mode> candidates = new ArrayList<>();

         for (Display.Mode mode : supportedModes) {
            // Only modes with the current physical size and a rate of at least 59 Hz qualify, so
            // 59.94 Hz counts but 50 Hz does not.
            if (mode.getPhysicalWidth() == current.getPhysicalWidth() && mode.getPhysicalHeight() == current.getPhysicalHeight() && mode.getRefreshRate() >= 59.0F) {
               candidates.add(mode);
            }
         }

         Display.Mode selected = null;
         Iterator<Display.Mode> iterator = candidates.iterator();
         if (iterator.hasNext()) {
            selected = iterator.next();
            float lowestRate = selected.getRefreshRate();

            // Only a strictly lower rate replaces the current pick, so ties keep the earlier mode:
            // candidates at 120, 60 and 90 Hz select 60.
            while (iterator.hasNext()) {
               Display.Mode candidate = iterator.next();
               float rate = candidate.getRefreshRate();
               if (Float.compare(lowestRate, rate) > 0) {
                  selected = candidate;
                  lowestRate = rate;
               }
            }
         }

         // The window attributes are written only when the chosen mode differs from the current
         // one. With no candidates, nothing changes.
         if (selected != null && selected.getModeId() != current.getModeId()) {
            Window window = host.getWindow();
            WindowManager.LayoutParams attributes = host.getWindow().getAttributes();
            attributes.preferredDisplayModeId = selected.getModeId();
            window.setAttributes(attributes);
         }
      }
   }

   // Returns the per-second rate of busy ticks and the average total per tick since the last sample
   public final synchronized Pair sample() {
      long now = SystemClock.elapsedRealtime();
      long busyDelta = busyCounter.get() - lastBusy;
      long total = totalCounter.get();
      long previousTotal = lastTotal;
      long totalDelta = total - previousTotal;
      long elapsed = now - lastSampleTime;
      // Elapsed time is floored at 1 ms so the division below never divides by zero. For example,
      // 30 busy ticks over 500 ms give 30 / 0.5 + 0.5 = 60.5, which truncates to 60.
      float seconds = (elapsed < 1L ? 1L : elapsed) / 1000.0F;
      // The baselines move to the counter values read above rather than to fresh reads, so ticks
      // added during this call count toward the next sample.
      lastBusy += busyDelta;
      lastTotal = previousTotal + totalDelta;
      lastSampleTime = now;
      float busy = busyDelta;
      // The second value is totalDelta / 1000 per busy tick: 500000 over 30 ticks gives about
      // 16.67. With zero busy ticks it returns 0 instead of dividing.
      return new Pair((int)(busy / seconds + 0.5F), busyDelta > 0L ? totalDelta / 1000.0F / busy : 0.0F);
   }
}
