package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

/**
 * R8's name of androidx.lifecycle's ViewModelProvider.Factory: create by class (b), by class with
 * extras (e) and by Kotlin class with extras (i), each handing on to the real factory methods.
 */
public interface s83 extends ViewModelProvider.Factory {
    default p83 b(Class modelClass) {
        return (p83) create((Class<ViewModel>) modelClass);
    }

    default p83 e(Class modelClass, CreationExtras extras) {
        return (p83) create((Class<ViewModel>) modelClass, extras);
    }

    default p83 i(KClass modelClass, CreationExtras extras) {
        return e(JvmClassMappingKt.getJavaClass(modelClass), extras);
    }
}
