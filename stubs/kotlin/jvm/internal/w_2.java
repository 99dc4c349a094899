// Stands in for kotlin.jvm.internal.Ref.BooleanRef under its minified name (field a is the element).
package kotlin.jvm.internal;

public final class w_2 {
    public boolean a;
}
