// Stands in for kotlin.text's CharSequence iterator (StringsKt.iterator).
package kn;

import kotlin.collections.CharIterator;

public final class g_2 extends CharIterator {
    private final CharSequence text;
    private int index;

    public g_2(CharSequence text) {
        this.text = text;
    }

    @Override
    public boolean hasNext() {
        return index < text.length();
    }

    @Override
    public char nextChar() {
        return text.charAt(index++);
    }
}
