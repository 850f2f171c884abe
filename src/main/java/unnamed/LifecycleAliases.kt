package unnamed

// AndroidX lifecycle types under the names the Kotlin files use.
typealias LifecycleHandle = androidx.lifecycle.Lifecycle
typealias LifecycleStage = androidx.lifecycle.Lifecycle.State
