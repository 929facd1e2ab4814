package com.dralero.mission.utils;

import java.math.BigDecimal;

/** Exact decimal arithmetic for money. */
public class MyMath {
    public static double mul(double a, double b) {
        return BigDecimal.valueOf(a).multiply(BigDecimal.valueOf(b)).doubleValue();
    }
}
