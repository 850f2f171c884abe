/*
 * Resolves font requests to platform typefaces and keeps results in an LRU cache. resolve applies
 * the configured weight adjustment, builds a TypefaceRequest and hands it to resolveRequest.
 * resolveRequest checks the cache under its lock, evicts a non-cacheable hit, creates a default or
 * generic-family typeface through PlatformTypefaces, then stores a cacheable result unless an
 * entry appeared meanwhile. Every instance takes its cache from the static
 * FontDefaults.TYPEFACE_CACHE, so all resolvers share one cache.
 */
package unnamed;

import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.coroutines.EmptyCoroutineContext;
import android.graphics.Typeface;

public final class FontFamilyResolver implements FontResolver {

    public final FontWeightAdjustment weightAdjustment;

    public final TypefaceCache typefaceCache;

    public final ValueHolder platformHolder;

    public FontFamilyResolver(PlatformFontLoader fontLoader, FontWeightAdjustment weightAdjustment) {
        TypefaceCache cache = FontDefaults.TYPEFACE_CACHE;
        CoroutineExceptionHandler exceptionHandler = FontExceptionHandlers.DEFAULT;
        CoroutineDispatcher dispatcher = DispatcherDefaults.DEFAULT;
        exceptionHandler.getClass();
        CoroutineScopes.create(MatrixMath.combine(exceptionHandler, dispatcher).plus(EmptyCoroutineContext.INSTANCE).plus(new SupervisorJob(null)));
        ValueHolder holder = new ValueHolder(new PlatformTypefaces());
        this.weightAdjustment = weightAdjustment;
        this.typefaceCache = cache;
        this.platformHolder = holder;
        new BoundLambda(this, (byte) 10);
    }

    public final TypefaceResult resolveRequest(TypefaceRequest request) {
        TypefaceCache cache = this.typefaceCache;
        // Lookup and eviction run under the cache lock, but the lock is released before the
        // typeface is created, so two threads can create the same typeface at the same time.
        synchronized ((SyncLock) cache.lock) {
            TypefaceResult cached = (TypefaceResult) ((LruMap) cache.entries).get(request);
            if (cached != null) {
                if (cached.cacheable) {
                    return cached;
                }
                // Drop the stale, non-cacheable entry.
                LruMap entries = (LruMap) cache.entries;
                // The map's own lock guards the removal, and the size counter drops only when an
                // entry was actually removed.
                synchronized (entries.lock) {
                    Object removed = entries.store.map.remove(request);
                    if (removed != null) {
                        entries.size--;
                    }
                }
            }
        }
        TypefaceResult result;
        try {
            FontFamily fontFamily = request.fontFamily;
            PlatformTypefaces typefaces = (PlatformTypefaces) this.platformHolder.value;
            int style = request.fontStyle;
            FontWeight fontWeight = request.fontWeight;
            // A null family is treated like the default family. Any family that is neither default
            // nor generic leaves result null and leads to the exception below.
            if (fontFamily == null || fontFamily instanceof DefaultFontFamily) {
                result = new TypefaceResult(typefaces.createDefault(fontWeight, style));
            } else if (fontFamily instanceof GenericFontFamily) {
                result = new TypefaceResult(typefaces.createNamed((GenericFontFamily) fontFamily, fontWeight, style));
            } else {
                result = null;
            }
            if (result == null) {
                throw new IllegalStateException("Could not load font");
            }
        } catch (Exception e) {
            throw new IllegalStateException("Could not load font", e);
        }
        synchronized ((SyncLock) cache.lock) {
            // The second check under the lock keeps an entry that another thread stored while this
            // one was creating the typeface, instead of overwriting it.
            if (((LruMap) cache.entries).get(request) == null && result.cacheable) {
                ((LruMap) cache.entries).put(request, result);
            }
        }
        return result;
    }

    public final TypefaceResult resolve(FontFamily fontFamily, FontWeight fontWeight, int i, int i2) {
        FontWeightAdjustment adjustmentSettings = this.weightAdjustment;
        int i3 = adjustmentSettings.adjustment;
        // Zero and Integer.MAX_VALUE both leave the weight unchanged. Otherwise the sum is passed
        // to coerceIn with bounds 1 and 1000; e.g. weight 700 plus 200 gives 900, while 700 plus
        // 400 gives 1100, which is brought back to 1000.
        if (i3 != 0 && i3 != Integer.MAX_VALUE) {
            fontWeight = new FontWeight(MatrixUtils.coerceIn(fontWeight.weight + i3, 1, 1000));
        }
        return resolveRequest(new TypefaceRequest(fontFamily, fontWeight, i, i2, null));
    }
}
