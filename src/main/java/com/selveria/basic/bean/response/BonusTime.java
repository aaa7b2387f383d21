package com.selveria.basic.bean.response;

/**
 * How many times the welcome bonus was given.
 */
public class BonusTime {
    public int times;
}
