package unnamed;

import java.util.Collections;
import java.util.List;

import kotlin.reflect.KClass;

/** A polymorphic serializer's base class and annotations (kotlinx.serialization's PolymorphicSerializer). */
public class PolymorphicCodec {
    public final KClass baseClass;
    public List annotations = Collections.emptyList();

    public PolymorphicCodec(KClass baseClass) {
        this.baseClass = baseClass;
    }
}
