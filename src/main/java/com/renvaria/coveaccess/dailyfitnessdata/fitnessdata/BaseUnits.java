package com.renvaria.coveaccess.dailyfitnessdata.fitnessdata;

public class BaseUnits {
}
