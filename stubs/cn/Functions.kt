// Minified Kotlin function types (kotlin.jvm.functions.Function0/1/2) under their minified names.
package cn

typealias a_2 = Function0<Any?>
typealias c_2 = Function1<Any?, Any?>
typealias e_2 = Function2<Any?, Any?, Any?>
