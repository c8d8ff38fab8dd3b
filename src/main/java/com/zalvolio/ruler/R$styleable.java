/*
 * Holds the five attribute ids of the ruler styleable, in index order.
 */
package com.zalvolio.ruler;

public final class R$styleable {
  public static final int[] ruler = new int[] {
    2130969632,
    2130969633,
    2130969634,
    2130969635,
    2130969636
  };
}
