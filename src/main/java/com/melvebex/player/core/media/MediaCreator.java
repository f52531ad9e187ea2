package com.melvebex.player.core.media;

import java.util.List;

/** Turns the caller's items into {@link Media}; Java, so overrides may take List or MutableList. */
public interface MediaCreator<T> {
    Media<T> create(T value);

    List<Media<T>> create(List<T> list);
}
