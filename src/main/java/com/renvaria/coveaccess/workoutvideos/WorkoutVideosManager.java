/*
 * Declares a class with no fields and no methods beyond the implicit constructor.
 */
package com.renvaria.coveaccess.workoutvideos;

public class WorkoutVideosManager {
}
