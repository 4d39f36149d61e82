// Stand-in for Easemob IM's EMCursorResult (com.hyphenate.chat): one page of a fetch, and the cursor
// that continues it ("" when nothing older is left).
package com.hyphenate.chat;

import java.util.List;

public class EMCursorResult<T> {
    private final List<T> data;
    private final String cursor;

    EMCursorResult(List<T> data, String cursor) {
        this.data = data;
        this.cursor = cursor;
    }

    public List<T> getData() {
        return data;
    }

    public String getCursor() {
        return cursor;
    }
}
