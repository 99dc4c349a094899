// Stands in for kotlin.jvm.internal.Ref.ObjectRef under its minified name (field a is the element).
package kotlin.jvm.internal;

public final class b0_2 {
    public Object a;
}
