package com.renlenix.flmshd.common.model;

/**
 * An order at a transfer station with its garments (stationLookOrderDetail): the same fields as an
 * order a factory takes from a station.
 */
public class StandDetailModel extends TakeClothesDetailModel {
}
