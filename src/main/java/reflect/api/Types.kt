package reflect.api

// The element types of the client's view, as Kotlin reflection defines them.
typealias AnnotatedElement = kotlin.reflect.KAnnotatedElement
typealias Parameter = kotlin.reflect.KParameter
typealias Type = kotlin.reflect.KType
typealias Visibility = kotlin.reflect.KVisibility
