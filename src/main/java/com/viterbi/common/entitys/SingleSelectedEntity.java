/*
 * Holds one immutable option, a key and a display name, for SingleSelectedPop, which marks the
 * current choice by comparing keys with equals.
 */
package com.viterbi.common.entitys;

/** One option of a single-choice list: a key (an int as text) and the name shown. */
public class SingleSelectedEntity {
    private final String key;
    private final String name;

    public SingleSelectedEntity(String key, String name) {
        this.key = key;
        this.name = name;
    }

    public String getKey() {
        return key;
    }

    public String getName() {
        return name;
    }
}
