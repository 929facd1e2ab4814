package com.dralero.common_base.bean;

/**
 * Body of /api/login/login. LoginActivity reads code, msg and data by hand; nothing is mapped
 * here.
 */
public class LoginBean {
}
