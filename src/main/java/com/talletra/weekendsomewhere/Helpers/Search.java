package com.talletra.weekendsomewhere.Helpers;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.function.Consumer;
import java.util.function.Function;

/** The search boxes: what they narrow a list to, by title. */
public class Search {

    /** Calls onQuery with the box's text, trimmed and in lower case, each time it changes. */
    public static void onChange(TextView box, Consumer<String> onQuery) {
        box.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                onQuery.accept(s.toString().trim().toLowerCase(Locale.ROOT));
            }
        });
    }

    /** The items whose title holds the query (already in lower case); all for an empty query. */
    public static <T> ArrayList<T> byTitle(List<T> items, Function<T, String> title, String query) {
        ArrayList<T> found = new ArrayList<>();
        for (T item : items) {
            if (title.apply(item).toLowerCase(Locale.ROOT).contains(query)) {
                found.add(item);
            }
        }
        return found;
    }
}
