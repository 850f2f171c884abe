/*
 * Speaks navigation prompts through the Android TextToSpeech engine, holding transient audio focus
 * that lets other audio duck while an utterance plays. Text that arrives while the engine is
 * missing or not ready, or whose speak call fails, waits in a queue of at most five entries, and
 * failed texts carry a retry marker so they are requeued only once. A failure calls scheduleRetry,
 * which clears readiness and posts a delayed task with growing backoff, at most six times.
 * Language, voice and volume come from shared preferences, and each of those reads first moves the
 * API key and pending feedback into a private preferences file. Mute and readiness are published
 * as read-only StateFlows.
 */
package unnamed;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import android.content.Context;
import android.content.SharedPreferences;
import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.speech.tts.Voice;
import android.util.Log;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Set;
import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.collections.ArrayDeque;

public final class SpeechManager {
   public final Context context;
   public final Handler handler;
   public final AudioManager audioManager;
   public final AudioAttributes audioAttributes;
   public final AudioFocusRequest focusRequest;
   public volatile TextToSpeech tts;
   public volatile boolean ready;
   /**
    * Texts waiting for a ready engine, oldest first, trimmed to the newest five after each add.
    */
   public final ArrayDeque queue;
   /**
    * Counts scheduled retries; scheduleRetry compares it against six.
    */
   public int retryCount;
   /**
    * Set when a retry task is posted; while true, further failures post no more tasks.
    */
   public boolean retryScheduled;
   /**
    * Maps each utterance id to the text it spoke; entries are added just before the engine call,
    * removed if that call fails and cleared by stop.
    */
   public final HashMap pendingUtterances;
   public int queuedCount;
   public final MutableStateFlow mutedState;
   public final StateFlow mutedFlow;
   public final MutableStateFlow readyState;
   public final StateFlow readyFlow;

   public SpeechManager(Context context) {
      context.getClass();
      this.context = context;
      this.handler = new Handler(Looper.getMainLooper());
      this.audioManager = this.context.getSystemService(AudioManager.class);
      this.audioAttributes = new AudioAttributes.Builder()
         .setUsage(AudioAttributes.USAGE_ASSISTANCE_NAVIGATION_GUIDANCE).setContentType(AudioAttributes.CONTENT_TYPE_SPEECH).build();
      this.focusRequest = new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK)
         .setAudioAttributes(this.audioAttributes)
         .setOnAudioFocusChangeListener(new AudioFocusListener())
         .build();
      this.queue = new ArrayDeque();
      this.pendingUtterances = new HashMap();
      // The published ready state starts false, like the separate ready field that speak()
      // checks.
      this.readyState = StateFlowKt.MutableStateFlow(Boolean.FALSE);
      this.mutedState = StateFlowKt.MutableStateFlow(Boolean.FALSE);
      this.mutedFlow = FlowKt.asStateFlow(this.mutedState);
      this.readyFlow = FlowKt.asStateFlow(this.readyState);
      // Runs the start-up callback on the main thread, directly if the constructor already runs
      // there.
      this.runOnMainThread(new SpeechCallback(this, (byte) 1));
   }

   /**
    * Applies the stored language and voice to the given engine; a stored voice name that the
    * engine does not list, or a failing voice lookup, leaves the current voice in place.
    */
   public final void configureVoice(TextToSpeech tts) {
      SharedPreferences prefs = this.context.getSharedPreferences("vallelin", Context.MODE_PRIVATE);
      SharedPreferences privatePrefs = this.context.getSharedPreferences("vallelin-private", Context.MODE_PRIVATE);
      // Drop obsolete keys and move sensitive ones into the private preferences
      prefs.edit().remove("serverUrl").remove("lastGoodUrl").apply();
      if (prefs.contains("apiKey") || prefs.contains("pendingFeedback")) {
         SharedPreferences.Editor editor = privatePrefs.edit();
         if (!privatePrefs.contains("apiKey")) {
            String apiKey = prefs.getString("apiKey", null);
            if (apiKey != null) {
               editor.putString("apiKey", apiKey);
            }
         }

         if (!privatePrefs.contains("pendingFeedback")) {
            String pendingFeedback = prefs.getString("pendingFeedback", null);
            if (pendingFeedback != null) {
               editor.putString("pendingFeedback", pendingFeedback);
            }
         }

         // Commit is synchronous; the old keys leave the main file only after the private copy is
         // written, and keys already in the private file are not overwritten.
         if (editor.commit()) {
            prefs.edit().remove("apiKey").remove("pendingFeedback").apply();
         }
      }

      // A missing or empty language tag falls back to the device default; for example an empty
      // value on a device set to German in Germany yields de-DE.
      String lang = prefs.getString("lang", "");
      if (lang == null) {
         lang = "";
      }

      if (lang.length() == 0) {
         lang = Locale.getDefault().toLanguageTag();
      }

      int result = tts.setLanguage(Locale.forLanguageTag(lang));
      // If the engine lacks the stored language or its data, the device default locale is set
      // instead.
      if (result == TextToSpeech.LANG_NOT_SUPPORTED || result == TextToSpeech.LANG_MISSING_DATA) {
         tts.setLanguage(Locale.getDefault());
      }

      // The same migration runs again before the voice name is read; once the first pass has
      // committed and removed the old keys, these contains checks are false and nothing is copied.
      SharedPreferences voicePrefs = this.context.getSharedPreferences("vallelin", Context.MODE_PRIVATE);
      SharedPreferences voicePrivatePrefs = this.context.getSharedPreferences("vallelin-private", Context.MODE_PRIVATE);
      voicePrefs.edit().remove("serverUrl").remove("lastGoodUrl").apply();
      if (voicePrefs.contains("apiKey") || voicePrefs.contains("pendingFeedback")) {
         SharedPreferences.Editor editor = voicePrivatePrefs.edit();
         if (!voicePrivatePrefs.contains("apiKey")) {
            String apiKey = voicePrefs.getString("apiKey", null);
            if (apiKey != null) {
               editor.putString("apiKey", apiKey);
            }
         }

         if (!voicePrivatePrefs.contains("pendingFeedback")) {
            String pendingFeedback = voicePrefs.getString("pendingFeedback", null);
            if (pendingFeedback != null) {
               editor.putString("pendingFeedback", pendingFeedback);
            }
         }

         if (editor.commit()) {
            voicePrefs.edit().remove("apiKey").remove("pendingFeedback").apply();
         }
      }

      String voiceName = voicePrefs.getString("voiceName", "");
      if (voiceName == null) {
         voiceName = "";
      }

      if (voiceName.length() > 0) {
         Object found;
         // getVoices may throw; the throwable is wrapped as a Result.Failure so the lookup below
         // treats it as no match.
         try {
            Set<Voice> voices = tts.getVoices();
            found = null;
            if (voices != null) {
               Iterator<Voice> iterator = voices.iterator();

               while (iterator.hasNext()) {
                  Voice candidate = iterator.next();
                  if (Checks.areEqual(candidate.getName(), voiceName)) {
                     found = candidate;
                     break;
                  }
               }
            }
         } catch (Throwable e) {
            found = new Result.Failure(e);
         }

         Voice voice = (Voice) (!(found instanceof Result.Failure) ? found : null);
         if (voice != null) {
            tts.setVoice(voice);
         }
      }
   }

   /**
    * Marks the engine not ready in both the field and the published flow, then posts at most one
    * pending retry.
    */
   public final void scheduleRetry(String reason) {
      Log.w("ValleLinSpeech", "Sprachausgabe: ".concat(reason));
      this.ready = false;
      this.readyState.setValue(Boolean.FALSE);
      if (!this.retryScheduled) {
         int previousCount = this.retryCount;
         this.retryCount = previousCount + 1;
         // Retries stop after the sixth; later failures still clear readiness but post nothing.
         if (previousCount + 1 <= 6) {
            this.retryScheduled = true;
            // Exponential backoff, capped at one minute
            long delay = Math.min(60000L, 2000L << Math.min(previousCount, 5));
            // Delays run 2, 4, 8, 16 and 32 seconds for previous counts 0 to 4; count 5 gives
            // 64000 ms, cut to 60000.
            this.handler.postDelayed(new PostedTask(this, (byte) 14), delay);
         }
      }
   }

   /**
    * Throws on null text; drops text while muted or when it is blank, and otherwise speaks it on
    * the main thread.
    */
   public final void speakIfEnabled(String text) {
      text.getClass();
      if (!(Boolean) this.mutedState.getValue()) {
         if (!Strings.isBlank(text)) {
            this.runOnMainThread(new TextCallback(this, text, (byte) 13));
         }
      }
   }

   /**
    * Muted text is dropped rather than queued; without a ready engine the text is queued for
    * later.
    */
   public final void speak(String text) {
      if (!(Boolean) this.mutedState.getValue()) {
         TextToSpeech engine = this.tts;
         if (engine != null && this.ready) {
            // Text starting with "\0r:" is a retry of an earlier failed utterance
            boolean isRetry = Strings.startsWith(text, "\0r:", false);
            String spoken;
            if (isRetry) {
               spoken = Strings.removePrefix(text, "\0r:");
            } else {
               spoken = text;
            }

            String idPrefix;
            if (isRetry) {
               idPrefix = "vallelin-r-";
            } else {
               idPrefix = "vallelin-";
            }

            // The utterance id is the prefix plus System.nanoTime(), so retried utterances can be
            // told apart by their prefix.
            StringBuilder builder = new StringBuilder(idPrefix);
            builder.append(System.nanoTime());
            String utteranceId = builder.toString();
            // Audio focus is requested before speaking and released again if the engine rejects
            // the request.
            this.audioManager.requestAudioFocus(this.focusRequest);
            this.pendingUtterances.put(utteranceId, spoken);
            if (engine.speak(spoken, TextToSpeech.QUEUE_ADD, this.buildParams(), utteranceId) != TextToSpeech.SUCCESS) {
               this.pendingUtterances.remove(utteranceId);
               this.audioManager.abandonAudioFocusRequest(this.focusRequest);
               // A text that already failed once is not queued again, so a second failure drops
               // it.
               if (!isRetry) {
                  String retryText = "\0r:".concat(spoken);
                  this.queue.addLast(retryText);

                  while (this.queue.size() > 5) {
                     this.queue.removeFirst();
                  }
               }

               this.scheduleRetry("speak() fehlgeschlagen");
            }
         } else {
            // Stored unchanged, so a retry-marked text keeps its marker; with five entries queued,
            // a sixth add drops the oldest.
            this.queue.addLast(text);

            while (this.queue.size() > 5) {
               this.queue.removeFirst();
            }
         }
      }
   }

   /**
    * Builds per-utterance engine parameters: the stored voice volume, default 1.0, under the
    * engine's volume key.
    */
   public final Bundle buildParams() {
      Bundle params = new Bundle();
      SharedPreferences prefs = this.context.getSharedPreferences("vallelin", Context.MODE_PRIVATE);
      SharedPreferences privatePrefs = this.context.getSharedPreferences("vallelin-private", Context.MODE_PRIVATE);
      prefs.edit().remove("serverUrl").remove("lastGoodUrl").apply();
      if (prefs.contains("apiKey") || prefs.contains("pendingFeedback")) {
         SharedPreferences.Editor editor = privatePrefs.edit();
         if (!privatePrefs.contains("apiKey")) {
            String apiKey = prefs.getString("apiKey", null);
            if (apiKey != null) {
               editor.putString("apiKey", apiKey);
            }
         }

         if (!privatePrefs.contains("pendingFeedback")) {
            String pendingFeedback = prefs.getString("pendingFeedback", null);
            if (pendingFeedback != null) {
               editor.putString("pendingFeedback", pendingFeedback);
            }
         }

         if (editor.commit()) {
            prefs.edit().remove("apiKey").remove("pendingFeedback").apply();
         }
      }

      params.putFloat("volume", prefs.getFloat("voiceVolume", 1.0F));
      return params;
   }

   /**
    * Off the main thread the block is posted and runs later, so the caller returns before it has
    * run.
    */
   public final void runOnMainThread(Callback block) {
      if (Checks.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
         block.invoke();
      } else {
         this.handler.post(new ActionRunnable(block, (byte) 4));
      }
   }

   /**
    * Runs the block at once on the caller's thread, so a stop or a settings reload takes effect
    * before whatever the caller speaks next (the engine's calls may come from any thread).
    */
   public final void post(Function0<Unit> block) {
      block.invoke();
   }

   /**
    * Silences the engine and drops what is queued or being spoken.
    */
   public final void stop() {
      TextToSpeech engine = this.tts;
      if (engine != null) {
         engine.stop();
      }
      this.queue.clear();
      this.pendingUtterances.clear();
      // Focus is released even if nothing was being spoken.
      this.audioManager.abandonAudioFocusRequest(this.focusRequest);
   }

   /**
    * Applies the stored language and voice to a ready engine.
    */
   public final void reloadSettings() {
      TextToSpeech engine = this.tts;
      // While the engine is missing or not ready, for example after scheduleRetry, the reload does
      // nothing.
      if (engine != null && this.ready) {
         this.configureVoice(engine);
      }
   }
}
