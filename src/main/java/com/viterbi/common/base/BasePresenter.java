package com.viterbi.common.base;

/** The type every screen presenter has. */
public interface BasePresenter {
}
