// Stands in for a minified four-argument function type (a lazy list's item content: scope, index, composer,
// changed) whose single method is named a.
package cn;

public interface g_2 {
    Object a(Object p1, Object p2, Object p3, Object p4);
}
