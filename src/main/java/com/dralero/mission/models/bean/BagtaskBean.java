/*
 * Empty class with no fields or methods, so its instances carry no data.
 */
package com.dralero.mission.models.bean;

public class BagtaskBean {
}
