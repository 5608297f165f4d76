/*
 * Maps a triathlon activity-session request and a device id into a TriathlonActivityHeader that
 * carries a WorkoutSummary. buildRecord fills session-wide header and summary fields, then calls
 * the swim, cycle and run writers in that order. Each writer turns the request's activity order
 * into a numeric order code, or falls back to SCR when the order is null, and uses that code to
 * choose the phase 1, 2 or 3 setters for its discipline. All writers share one summary, so a field
 * set by more than one of them, such as sample rate, keeps the last value written. The smaller
 * helpers copy heart-rate zone lists and goal targets into one phase's or one discipline's fields.
 */
package unnamed;

import com.renvaria.coveaccess.activitysession.ActivitiesSampleDetails;
import com.renvaria.coveaccess.activitysession.CycleActivityDetails;
import com.renvaria.coveaccess.activitysession.DeviceSpecificParams;
import com.renvaria.coveaccess.activitysession.OtherParams;
import com.renvaria.coveaccess.activitysession.PostActivitySessionDataRequest;
import com.renvaria.coveaccess.activitysession.SwimActivityDetails;
import com.renvaria.coveaccess.activitysession.Target;
import com.renvaria.coveaccess.fitness.ActivityBaseUnit;

import java.text.ParseException;
import java.util.Calendar;
import java.util.List;

/**
 * Converts one PostActivitySessionDataRequest into a TriathlonActivityHeader record and its
 * WorkoutSummary. Each discipline's details go into the phase 1, 2 or 3 slots according to the
 * activity order code.
 */
public class TriathlonSessionMapper extends SessionConverterBase {
	/**
	 * Read by every writer. buildRecord also writes a stroke length back into this request's
	 * OtherParams when that object is present, so a call can change the request.
	 */
	public PostActivitySessionDataRequest request;
	/**
	 * Used only as the record's serial number.
	 */
	public String deviceId;

	public TriathlonSessionMapper(String deviceId, PostActivitySessionDataRequest request) {
		super();
		this.request = request;
		this.deviceId = deviceId;
	}

	public final void writeDeviceSpecificParams(DeviceSpecificParams params, WorkoutSummary summary) {
		// The value is narrowed through int to short. Any fractional part is dropped, and values
		// above 32767 wrap: 40000 becomes -25536.
		summary.setUserStrokeLength(((short)(int)params.getStrokeLength()));
	}

	/**
	 * Steps run in a fixed order: header fields, session totals, brick type, the three discipline
	 * writers, session-level extras, and finally start and end times. A later step overwrites any
	 * shared summary field set by an earlier one. The request's total sample count is dereferenced
	 * without a null check, so it must be present.
	 */
	public TriathlonActivityHeader buildRecord() {
		TriathlonActivityHeader record = new TriathlonActivityHeader();
		record.setClientRefId(this.request.getClientRefId());
		record.setFitnessSessionId(this.request.getFitnessSessionId());
		// The start date feeds three header fields: two are derived through the base-class
		// formatters and one is stored as given.
		record.setStartDateTime(this.toLocalDateTime(this.request.getSessionStartDate()));
		record.setSerialNumber(this.deviceId);
		record.setStartTimeForFileName(this.toLocalDate(this.request.getSessionStartDate()));
		record.setStartTime(this.request.getSessionStartDate());
		WorkoutSummary summary = new WorkoutSummary();
		summary.setActivityTime(this.request.getTotalActivityDuration());
		summary.setTotalSampleData(this.request.getTotalSampleCount().longValue());
		// Every record built here gets activity type 6, whatever disciplines the request contains.
		summary.setActivityType(((byte)6));
		// With a null order, the brick type becomes 0, but the discipline writers treat a null
		// order as SCR. The details then land in SCR's slots while the brick type stays 0.
		if(this.request.getActivityOrder() != null) {
			// The zero-length array only supplies the element type; toArray allocates a String
			// array of the list's size when this one is too small.
			String[] emptyOrder = new String[0];
			summary.setBrickType(((byte)SportDataConverter.activityOrderUnit(this.request.getActivityOrder().toArray(emptyOrder))));
		}
		else {
			summary.setBrickType(((byte)0));
		}

		// The order matters because the writers overlap on shared fields. For example, a non-null
		// cycle sample count replaces the total sample data written by the swim writer, and the
		// run writer's sample rate replaces both earlier ones.
		this.writeSwimDetails(summary);
		this.writeCycleDetails(summary);
		this.writeRunDetails(summary);
		// When total active time is null, moving time keeps whatever value the summary already
		// holds.
		if(this.request.getTotalActiveTime() != null) {
			summary.setMovingTime(this.request.getTotalActiveTime().intValue());
		}

		// Only the first two entries are read, through setUserAge and setUserWeight. A list with
		// fewer than two entries leaves both fields untouched, and any further entries are
		// ignored.
		if(this.request.getActivityTransitionTimes() != null && this.request.getActivityTransitionTimes().size() >= 2) {
			summary.setUserAge((Integer)this.request.getActivityTransitionTimes().get(0));
			summary.setUserWeight((Integer)this.request.getActivityTransitionTimes().get(1));
		}

		// The session-level zone list goes to the base-class helper only when it has at least one
		// entry. Per-discipline zones were already written by the writers above.
		List<Integer> hrZoneRanges = this.request.getHrZoneRanges();
		if(hrZoneRanges != null && hrZoneRanges.size() > 0) {
			this.applyHrZoneRanges(hrZoneRanges, summary);
		}

		// Geo data and its bounding box must both be non-null for anything to be applied.
		if(this.request.getGeoData() != null) {
			List<Double> coordinates = this.request.getGeoData().getBoundingBox();
			if(coordinates != null) {
				this.applyGeoData(coordinates, summary);
			}
		}

		OtherParams otherParams = this.request.getOtherParams();
		if(otherParams != null) {
			this.applyOtherParams(otherParams, summary);
			// This copies the summary's stroke length back into the request. It runs before the
			// device-specific step below may replace the summary value, so the request keeps the
			// value as it stood right after applyOtherParams.
			otherParams.setStrokeLength(((int)summary.getUserStrokeLength()));
		}

		DeviceSpecificParams deviceSpecificParams = this.request.getDeviceSpecificParams();
		if(deviceSpecificParams != null) {
			this.writeDeviceSpecificParams(deviceSpecificParams, summary);
		}

		// One Calendar is reused: the start fields are applied from it before it is reset to the
		// end date.
		Calendar calendar = Calendar.getInstance();
		try {
			// Each date is formatted by toLocalDateTime and parsed back with the pattern
			// yyyy-MM-dd HH:mm:ss. If the start date fails to parse, the end date is skipped too.
			calendar.setTime(DateUtils.parseDate(this.toLocalDateTime(this.request.getSessionStartDate()), "yyyy-MM-dd HH:mm:ss"));
			this.applyStartTime(calendar, summary);
			calendar.setTime(DateUtils.parseDate(this.toLocalDateTime(this.request.getSessionEndDate()), "yyyy-MM-dd HH:mm:ss"));
			this.applyEndTime(calendar, summary);
		}
		catch(ParseException e) {
			// A parse failure is only printed. The record is still returned, with whatever start
			// and end fields the summary already had, including any set by the swim writer.
			e.printStackTrace();
		}

		record.setDetail(summary);
		return record;
	}

	/**
	 * Fills the phase 1 heart-rate zone fields from list positions 1 to 6, and position 0 is not
	 * read. A list with fewer than seven entries is left unread.
	 */
	public final void writeHrZoneRangesA(List<Integer> zones, WorkoutSummary summary) {
		if (zones.size() < 7) return;
		summary.setPhase1Zone1Time(zones.get(1).intValue());
		summary.setPhase1Zone2Time(zones.get(2).intValue());
		summary.setPhase1Zone3Time(zones.get(3).intValue());
		summary.setPhase1Zone4Time(zones.get(4).intValue());
		summary.setPhase1Zone5Time(zones.get(5).intValue());
		summary.setPhase1OutZoneTime(zones.get(6).intValue());
	}

	/**
	 * Phase 2 counterpart of writeHrZoneRangesA, using the same list positions 1 to 6 and the same
	 * seven-entry minimum.
	 */
	public final void writeHrZoneRangesB(List<Integer> zones, WorkoutSummary summary) {
		if (zones.size() < 7) return;
		summary.setPhase2Zone1Time(zones.get(1).intValue());
		summary.setPhase2Zone2Time(zones.get(2).intValue());
		summary.setPhase2Zone3Time(zones.get(3).intValue());
		summary.setPhase2Zone4Time(zones.get(4).intValue());
		summary.setPhase2Zone5Time(zones.get(5).intValue());
		summary.setPhase2OutZoneTime(zones.get(6).intValue());
	}

	/**
	 * Phase 3 counterpart of writeHrZoneRangesA, using the same list positions 1 to 6 and the same
	 * seven-entry minimum.
	 */
	public final void writeHrZoneRangesC(List<Integer> zones, WorkoutSummary summary) {
		if (zones.size() < 7) return;
		summary.setPhase3Zone1Time(zones.get(1).intValue());
		summary.setPhase3Zone2Time(zones.get(2).intValue());
		summary.setPhase3Zone3Time(zones.get(3).intValue());
		summary.setPhase3Zone4Time(zones.get(4).intValue());
		summary.setPhase3Zone5Time(zones.get(5).intValue());
		summary.setPhase3OutZoneTime(zones.get(6).intValue());
	}

	/**
	 * Clears all four running goals, then fills steps, distance or calories from each target by
	 * matching its unit. Other units are skipped, and running goal time stays 0 because no unit
	 * maps to it. When two targets share a unit, the later one wins. Every target needs a non-null
	 * unit, since equals is called on it.
	 */
	public final void writeRunTargets(List<Target> targets, WorkoutSummary summary) {
		int index = 0;
		summary.setRunGoalSteps(0);
		summary.setRunningGoalDistance(((short)0));
		summary.setRunningGoalCalories(((short)0));
		summary.setRunningGoalTime(((short)0));
		while(index < targets.size()) {
			if(targets.get(index).getUnit().equals(ActivityBaseUnit.STEPS.getActivityBaseUnit())) {
				summary.setRunGoalSteps(targets.get(index).getValue());
			}
			else if(targets.get(index).getUnit().equals(ActivityBaseUnit.KILOMETERS.getActivityBaseUnit())) {
				// Narrowed to short, so a value above 32767 wraps; 40000 is stored as -25536.
				summary.setRunningGoalDistance(targets.get(index).getValue().shortValue());
			}
			else if(targets.get(index).getUnit().equals(ActivityBaseUnit.CALORIES.getActivityBaseUnit())) {
				summary.setRunningGoalCalories(targets.get(index).getValue().shortValue());
			}

			++index;
		}
	}

	/**
	 * Same scheme as writeRunTargets, applied to swim goals, with strokes taking the place of
	 * steps. Swimming goal time stays 0, and an empty list leaves all four goals at 0.
	 */
	public final void writeSwimTargets(List<Target> targets, WorkoutSummary summary) {
		int index = 0;
		summary.setSwimGoalStrokes(0);
		summary.setSwimmingGoalDistance(((short)0));
		summary.setSwimmingGoalCalories(((short)0));
		summary.setSwimmingGoalTime(((short)0));
		while(index < targets.size()) {
			if(targets.get(index).getUnit().equals(ActivityBaseUnit.STROKES.getActivityBaseUnit())) {
				summary.setSwimGoalStrokes(targets.get(index).getValue());
			}
			else if(targets.get(index).getUnit().equals(ActivityBaseUnit.KILOMETERS.getActivityBaseUnit())) {
				summary.setSwimmingGoalDistance(targets.get(index).getValue().shortValue());
			}
			else if(targets.get(index).getUnit().equals(ActivityBaseUnit.CALORIES.getActivityBaseUnit())) {
				summary.setSwimmingGoalCalories(targets.get(index).getValue().shortValue());
			}

			++index;
		}
	}

	/**
	 * Cycling version of the target scheme: only kilometers and calories are matched, there is no
	 * count goal, and cycling goal time stays 0. Distance and calories are narrowed to short and
	 * can wrap.
	 */
	public final void writeDistanceCalorieTargets(List<Target> targets, WorkoutSummary summary) {
		int index = 0;
		summary.setCyclingGoalDistance(((short)0));
		summary.setCyclingGoalCalories(((short)0));
		summary.setCyclingGoalTime(((short)0));
		while(index < targets.size()) {
			if(targets.get(index).getUnit().equals(ActivityBaseUnit.KILOMETERS.getActivityBaseUnit())) {
				summary.setCyclingGoalDistance(targets.get(index).getValue().shortValue());
			}
			else if(targets.get(index).getUnit().equals(ActivityBaseUnit.CALORIES.getActivityBaseUnit())) {
				summary.setCyclingGoalCalories(targets.get(index).getValue().shortValue());
			}

			++index;
		}
	}

	/**
	 * Sends cycle details to a phase chosen by the order code. SC, RC, SCR and RCS go to phase 2;
	 * CS, CR, CRS and CSR go to phase 1; RSC and SRC go to phase 3. Any other code, or null cycle
	 * details, writes nothing. Heart rates are dereferenced without checks and must be present;
	 * the fields guarded below are optional.
	 */
	public final void writeCycleDetails(WorkoutSummary summary) {
		if(this.request.getCycleDetails() != null) {
			// A null order falls back to SCR, which puts cycling in phase 2. The code is
			// recomputed here rather than read back from the brick type.
			int activityUnit = this.request.getActivityOrder() == null ? ActivityTypeCode.SCR.getActivityUnit() : SportDataConverter.activityOrderUnit(this.request.getActivityOrder().toArray(new String[0]));
			if(activityUnit != ActivityTypeCode.SC.getActivityUnit() && activityUnit != ActivityTypeCode.RC.getActivityUnit() && activityUnit != ActivityTypeCode.SCR.getActivityUnit() && activityUnit != ActivityTypeCode.RCS.getActivityUnit()) {
				if(activityUnit != ActivityTypeCode.CS.getActivityUnit() && activityUnit != ActivityTypeCode.CR.getActivityUnit() && activityUnit != ActivityTypeCode.CRS.getActivityUnit() && activityUnit != ActivityTypeCode.CSR.getActivityUnit()) {
					if(activityUnit == ActivityTypeCode.RSC.getActivityUnit() || activityUnit == ActivityTypeCode.SRC.getActivityUnit()) {
						CycleActivityDetails details = this.request.getCycleDetails();
						summary.setPhase3AverageHeartRate(details.getAvgHeartRate().shortValue());
						// Speed is stored times ten and truncated: 12.34 becomes 123. Calories are
						// stored times 1000 and truncated: 0.4567 becomes 456. Distance keeps only
						// its whole part, so 4.9 becomes 4.
						summary.setPhase3AverageSpeed(((short)((int)(details.getAvgSpeed() * 10f))));
						summary.setPhase3MaximumHeartRate(details.getMaxHeartRate().shortValue());
						summary.setPhase3TotalCalories(((int)(details.getTotalCalories() * 1000f)));
						summary.setPhase3TotalDistance((int) (float) details.getTotalDistance());
						summary.setPhase3ActivityTime(details.getActivityTime());
						if(details.getMaxSpeed() != null) {
							summary.setPhase3MaximumSpeed(((short)((int)(details.getMaxSpeed() * 10f))));
						}

						if(details.getSampleCount() != null) {
							// This replaces both the request-level total set in buildRecord and
							// any total written by the swim writer.
							summary.setTotalSampleData(details.getSampleCount().longValue());
						}

						if(details.getSampleRate() != null) {
							summary.setSampleRate(details.getSampleRate().shortValue());
						}

						if(details.getAvgCadence() != null) {
							summary.setPhase3AverageCadence(details.getAvgCadence().shortValue());
						}

						if(details.getAvgPower() != null) {
							summary.setPhase3AveragePower(details.getAvgPower().shortValue());
						}

						if(details.getMaxCadence() != null) {
							summary.setPhase3MaximumCadence(details.getMaxCadence().shortValue());
						}

						if(details.getMaxPower() != null) {
							summary.setPhase3MaximumPower(details.getMaxPower().shortValue());
						}

						// Cycle targets always go to the cycling goals, whichever phase cycling
						// occupies.
						List<Target> targets = details.getTargets();
						if(targets != null) {
							this.writeDistanceCalorieTargets(targets, summary);
						}

						// Zones go to the same phase as the rest of the cycle data. An empty list
						// is skipped here, and a list of one to six entries is skipped by the
						// helper.
						if(details.getHrZoneRanges() != null) {
							List<Integer> zones = details.getHrZoneRanges();
							if(zones != null && zones.size() > 0) {
								this.writeHrZoneRangesC(zones, summary);
							}
						}
					}
				}
				else {
					// Phase 1 branch, with the same field set, scaling and optional fields as the
					// phase 3 branch above.
					CycleActivityDetails details = this.request.getCycleDetails();
					summary.setPhase1AverageHeartRate(details.getAvgHeartRate().shortValue());
					summary.setPhase1AverageSpeed(((short)((int)(details.getAvgSpeed() * 10f))));
					summary.setPhase1MaximumHeartRate(details.getMaxHeartRate().shortValue());
					summary.setPhase1TotalCalories(((int)(details.getTotalCalories() * 1000f)));
					summary.setPhase1TotalDistance((int) (float) details.getTotalDistance());
					summary.setPhase1ActivityTime(details.getActivityTime());
					if(details.getMaxSpeed() != null) {
						summary.setPhase1MaximumSpeed(((short)((int)(details.getMaxSpeed() * 10f))));
					}

					if(details.getSampleCount() != null) {
						summary.setTotalSampleData(details.getSampleCount().longValue());
					}

					if(details.getSampleRate() != null) {
						summary.setSampleRate(details.getSampleRate().shortValue());
					}

					if(details.getAvgCadence() != null) {
						summary.setPhase1AverageCadence(details.getAvgCadence().shortValue());
					}

					if(details.getAvgPower() != null) {
						summary.setPhase1AveragePower(details.getAvgPower().shortValue());
					}

					if(details.getMaxCadence() != null) {
						summary.setPhase1MaximumCadence(details.getMaxCadence().shortValue());
					}

					if(details.getMaxPower() != null) {
						summary.setPhase1MaximumPower(details.getMaxPower().shortValue());
					}

					List<Target> targets = details.getTargets();
					if(targets != null) {
						this.writeDistanceCalorieTargets(targets, summary);
					}

					if(details.getHrZoneRanges() != null) {
						List<Integer> zones = details.getHrZoneRanges();
						if(zones != null && zones.size() > 0) {
							this.writeHrZoneRangesA(zones, summary);
						}
					}
				}
			}
			else {
				// Phase 2 branch, with the same field set, scaling and optional fields as the
				// other two cycle branches.
				CycleActivityDetails details = this.request.getCycleDetails();
				summary.setPhase2AverageHeartRate(details.getAvgHeartRate().shortValue());
				summary.setPhase2AverageSpeed(((short)((int)(details.getAvgSpeed() * 10f))));
				summary.setPhase2MaximumHeartRate(details.getMaxHeartRate().shortValue());
				summary.setPhase2TotalCalories(((int)(details.getTotalCalories() * 1000f)));
				summary.setPhase2TotalDistance((int) (float) details.getTotalDistance());
				summary.setPhase2ActivityTime(details.getActivityTime());
				if(details.getMaxSpeed() != null) {
					summary.setPhase2MaximumSpeed(((short)((int)(details.getMaxSpeed() * 10f))));
				}

				if(details.getSampleCount() != null) {
					summary.setTotalSampleData(details.getSampleCount().longValue());
				}

				if(details.getSampleRate() != null) {
					summary.setSampleRate(details.getSampleRate().shortValue());
				}

				if(details.getAvgCadence() != null) {
					summary.setPhase2AverageCadence(details.getAvgCadence().shortValue());
				}

				if(details.getAvgPower() != null) {
					summary.setPhase2AveragePower(details.getAvgPower().shortValue());
				}

				if(details.getMaxCadence() != null) {
					summary.setPhase2MaximumCadence(details.getMaxCadence().shortValue());
				}

				if(details.getMaxPower() != null) {
					summary.setPhase2MaximumPower(details.getMaxPower().shortValue());
				}

				List<Target> targets = details.getTargets();
				if(targets != null) {
					this.writeDistanceCalorieTargets(targets, summary);
				}

				if(details.getHrZoneRanges() != null) {
					List<Integer> zones = details.getHrZoneRanges();
					if(zones != null && zones.size() > 0) {
						this.writeHrZoneRangesB(zones, summary);
					}
				}
			}
		}
	}

	/**
	 * Sends run details to a phase chosen by the order code. SCR and CSR go to phase 3; SRC, CRS,
	 * CR and SR go to phase 2; RS, RSC, RC and RCS go to phase 1. Any other code, or null run
	 * details, writes nothing. Unlike the swim and cycle writers, this one sets steps and no
	 * cadence or power. Its sample count goes only to the phase field.
	 */
	public final void writeRunDetails(WorkoutSummary summary) {
		if(this.request.getRunDetails() != null) {
			// A null order falls back to SCR, which puts running in phase 3.
			int activityUnit = this.request.getActivityOrder() == null ? ActivityTypeCode.SCR.getActivityUnit() : SportDataConverter.activityOrderUnit(this.request.getActivityOrder().toArray(new String[0]));
			if(activityUnit != ActivityTypeCode.SCR.getActivityUnit() && activityUnit != ActivityTypeCode.CSR.getActivityUnit()) {
				if(activityUnit != ActivityTypeCode.SRC.getActivityUnit() && activityUnit != ActivityTypeCode.CRS.getActivityUnit() && activityUnit != ActivityTypeCode.CR.getActivityUnit() && activityUnit != ActivityTypeCode.SR.getActivityUnit()) {
					if(activityUnit == ActivityTypeCode.RS.getActivityUnit() || activityUnit == ActivityTypeCode.RSC.getActivityUnit() || activityUnit == ActivityTypeCode.RC.getActivityUnit() || activityUnit == ActivityTypeCode.RCS.getActivityUnit()) {
						ActivitiesSampleDetails details = this.request.getRunDetails();
						// Steps and activity time are copied unscaled. Speed, calories and
						// distance use the same times-ten, times-1000 and truncation rules as the
						// cycle writer.
						summary.setPhase1TotalSteps(details.getTotalSteps());
						summary.setPhase1ActivityTime(details.getActivityTime());
						summary.setPhase1AverageHeartRate(details.getAvgHeartRate().shortValue());
						summary.setPhase1AverageSpeed(((short)((int)(details.getAvgSpeed() * 10f))));
						summary.setPhase1MaximumHeartRate(details.getMaxHeartRate().shortValue());
						summary.setPhase1TotalCalories(((int)(details.getTotalCalories() * 1000f)));
						summary.setPhase1TotalDistance((int) (float) details.getTotalDistance());
						if(details.getMaxSpeed() != null) {
							summary.setPhase1MaximumSpeed(((short)((int)(details.getMaxSpeed() * 10f))));
						}

						if(details.getSampleCount() != null) {
							// Only the phase field is set, so total sample data keeps the value
							// left by the cycle writer, the swim writer or buildRecord.
							summary.setPhase1SampleData(details.getSampleCount());
						}

						if(details.getSampleRate() != null) {
							// Run is the last writer, so a non-null run sample rate is the one the
							// summary keeps.
							summary.setSampleRate(details.getSampleRate().shortValue());
						}

						if(details.getHrZoneRanges() != null) {
							List<Integer> zones = details.getHrZoneRanges();
							if(zones != null && zones.size() > 0) {
								this.writeHrZoneRangesA(zones, summary);
							}
						}

						// Targets go to the running goals; the zones above and the targets touch
						// separate fields, so their order here has no effect.
						List<Target> targets = details.getTargets();
						if(targets != null) {
							this.writeRunTargets(targets, summary);
						}
					}
				}
				else {
					// Phase 2 branch, with the same fields and rules as the phase 1 branch above.
					ActivitiesSampleDetails details = this.request.getRunDetails();
					summary.setPhase2TotalSteps(details.getTotalSteps());
					summary.setPhase2ActivityTime(details.getActivityTime());
					summary.setPhase2AverageHeartRate(details.getAvgHeartRate().shortValue());
					summary.setPhase2AverageSpeed(((short)((int)(details.getAvgSpeed() * 10f))));
					summary.setPhase2MaximumHeartRate(details.getMaxHeartRate().shortValue());
					summary.setPhase2TotalCalories(((int)(details.getTotalCalories() * 1000f)));
					summary.setPhase2TotalDistance((int) (float) details.getTotalDistance());
					if(details.getMaxSpeed() != null) {
						summary.setPhase2MaximumSpeed(((short)((int)(details.getMaxSpeed() * 10f))));
					}

					if(details.getSampleCount() != null) {
						summary.setPhase2SampleData(details.getSampleCount());
					}

					if(details.getSampleRate() != null) {
						summary.setSampleRate(details.getSampleRate().shortValue());
					}

					if(details.getHrZoneRanges() != null) {
						List<Integer> zones = details.getHrZoneRanges();
						if(zones != null && zones.size() > 0) {
							this.writeHrZoneRangesB(zones, summary);
						}
					}

					List<Target> targets = details.getTargets();
					if(targets != null) {
						this.writeRunTargets(targets, summary);
					}
				}
			}
			else {
				// Phase 3 branch, with the same fields and rules as the other two run branches.
				ActivitiesSampleDetails details = this.request.getRunDetails();
				summary.setPhase3TotalSteps(details.getTotalSteps());
				summary.setPhase3ActivityTime(details.getActivityTime());
				summary.setPhase3AverageHeartRate(details.getAvgHeartRate().shortValue());
				summary.setPhase3AverageSpeed(((short)((int)(details.getAvgSpeed() * 10f))));
				summary.setPhase3MaximumHeartRate(details.getMaxHeartRate().shortValue());
				summary.setPhase3TotalCalories(((int)(details.getTotalCalories() * 1000f)));
				summary.setPhase3TotalDistance((int) (float) details.getTotalDistance());
				if(details.getMaxSpeed() != null) {
					summary.setPhase3MaximumSpeed(((short)((int)(details.getMaxSpeed() * 10f))));
				}

				if(details.getSampleCount() != null) {
					summary.setPhase3SampleData(details.getSampleCount());
				}

				if(details.getSampleRate() != null) {
					summary.setSampleRate(details.getSampleRate().shortValue());
				}

				if(details.getHrZoneRanges() != null) {
					List<Integer> zones = details.getHrZoneRanges();
					if(zones != null && zones.size() > 0) {
						this.writeHrZoneRangesC(zones, summary);
					}
				}

				List<Target> targets = details.getTargets();
				if(targets != null) {
					this.writeRunTargets(targets, summary);
				}
			}
		}
	}

	/**
	 * Sends swim details to a phase chosen by the order code. SC, SR, SCR and SRC go to phase 1;
	 * CS, RS, CSR and RSC go to phase 2; CRS and RCS go to phase 3. Any other code, or null swim
	 * details, writes nothing. The swim sample count feeds both the total and the phase sample
	 * field. Each branch also applies the session start and end times.
	 */
	public final void writeSwimDetails(WorkoutSummary summary) {
		if(this.request.getSwimDetails() != null) {
			// A null order falls back to SCR, which puts swimming in phase 1.
			int activityUnit = this.request.getActivityOrder() == null ? ActivityTypeCode.SCR.getActivityUnit() : SportDataConverter.activityOrderUnit(this.request.getActivityOrder().toArray(new String[0]));
			if(activityUnit != ActivityTypeCode.SC.getActivityUnit() && activityUnit != ActivityTypeCode.SR.getActivityUnit() && activityUnit != ActivityTypeCode.SCR.getActivityUnit() && activityUnit != ActivityTypeCode.SRC.getActivityUnit()) {
				if(activityUnit != ActivityTypeCode.CS.getActivityUnit() && activityUnit != ActivityTypeCode.RS.getActivityUnit() && activityUnit != ActivityTypeCode.CSR.getActivityUnit() && activityUnit != ActivityTypeCode.RSC.getActivityUnit()) {
					if(activityUnit == ActivityTypeCode.CRS.getActivityUnit() || activityUnit == ActivityTypeCode.RCS.getActivityUnit()) {
						SwimActivityDetails details = this.request.getSwimDetails();
						summary.setPhase3ActivityTime(details.getActivityTime());
						summary.setPhase3AverageHeartRate(details.getAvgHeartRate().shortValue());
						summary.setPhase3AverageSpeed(((short)((int)(details.getAvgSpeed() * 10f))));
						summary.setPhase3MaximumHeartRate(details.getMaxHeartRate().shortValue());
						summary.setPhase3TotalCalories(((int)(details.getTotalCalories() * 1000f)));
						summary.setPhase3TotalDistance((int) (float) details.getTotalDistance());
						// Strokes are copied unscaled. Speed, calories and distance follow the
						// same scaling and truncation rules as the other writers.
						summary.setPhase3TotalStrokes(details.getTotalStrokes());
						if(details.getMaxSpeed() != null) {
							summary.setPhase3MaximumSpeed(((short)((int)(details.getMaxSpeed() * 10f))));
						}

						if(details.getSampleCount() != null) {
							// The cycle writer runs next and replaces this total whenever its own
							// sample count is non-null.
							summary.setTotalSampleData(details.getSampleCount().longValue());
						}

						if(details.getSampleRate() != null) {
							summary.setSampleRate(details.getSampleRate().shortValue());
						}

						if(details.getSampleCount() != null) {
							summary.setPhase3SampleData(details.getSampleCount());
						}

						if(details.getMaxSpeed() != null) {
							summary.setPhase3MaximumSpeed(((short)((int)(details.getMaxSpeed() * 10f))));
						}

						if(details.getHrZoneRanges() != null) {
							List<Integer> zones = details.getHrZoneRanges();
							if(zones != null && zones.size() > 0) {
								this.writeHrZoneRangesC(zones, summary);
							}
						}

						List<Target> targets = details.getTargets();
						if(targets != null) {
							this.writeSwimTargets(targets, summary);
						}

						// buildRecord applies the same start and end dates again after all writers
						// have run. A parse failure here therefore does not prevent the later
						// attempt.
						Calendar calendar = Calendar.getInstance();
						try {
							calendar.setTime(DateUtils.parseDate(this.toLocalDateTime(this.request.getSessionStartDate()), "yyyy-MM-dd HH:mm:ss"));
							this.applyStartTime(calendar, summary);
							calendar.setTime(DateUtils.parseDate(this.toLocalDateTime(this.request.getSessionEndDate()), "yyyy-MM-dd HH:mm:ss"));
							this.applyEndTime(calendar, summary);
						}
						catch(ParseException e) {
							e.printStackTrace();
						}
					}
				}
				else {
					// Phase 2 branch, with the same fields, sample handling and time step as the
					// phase 3 branch above.
					SwimActivityDetails details = this.request.getSwimDetails();
					summary.setPhase2ActivityTime(details.getActivityTime());
					summary.setPhase2AverageHeartRate(details.getAvgHeartRate().shortValue());
					summary.setPhase2AverageSpeed(((short)((int)(details.getAvgSpeed() * 10f))));
					summary.setPhase2MaximumHeartRate(details.getMaxHeartRate().shortValue());
					summary.setPhase2TotalCalories(((int)(details.getTotalCalories() * 1000f)));
					summary.setPhase2TotalDistance((int) (float) details.getTotalDistance());
					summary.setPhase2TotalStrokes(details.getTotalStrokes());
					if(details.getMaxSpeed() != null) {
						summary.setPhase2MaximumSpeed(((short)((int)(details.getMaxSpeed() * 10f))));
					}

					if(details.getSampleCount() != null) {
						summary.setTotalSampleData(details.getSampleCount().longValue());
					}

					if(details.getSampleRate() != null) {
						summary.setSampleRate(details.getSampleRate().shortValue());
					}

					if(details.getSampleCount() != null) {
						summary.setPhase2SampleData(details.getSampleCount());
					}

					if(details.getMaxSpeed() != null) {
						summary.setPhase2MaximumSpeed(((short)((int)(details.getMaxSpeed() * 10f))));
					}

					if(details.getHrZoneRanges() != null) {
						List<Integer> zones = details.getHrZoneRanges();
						if(zones != null && zones.size() > 0) {
							this.writeHrZoneRangesB(zones, summary);
						}
					}

					List<Target> targets = details.getTargets();
					if(targets != null) {
						this.writeSwimTargets(targets, summary);
					}

					Calendar calendar = Calendar.getInstance();
					try {
						calendar.setTime(DateUtils.parseDate(this.toLocalDateTime(this.request.getSessionStartDate()), "yyyy-MM-dd HH:mm:ss"));
						this.applyStartTime(calendar, summary);
						calendar.setTime(DateUtils.parseDate(this.toLocalDateTime(this.request.getSessionEndDate()), "yyyy-MM-dd HH:mm:ss"));
						this.applyEndTime(calendar, summary);
					}
					catch(ParseException e) {
						e.printStackTrace();
					}
				}
			}
			else {
				// Phase 1 branch, with the same fields, sample handling and time step as the other
				// two swim branches.
				SwimActivityDetails details = this.request.getSwimDetails();
				summary.setPhase1ActivityTime(details.getActivityTime());
				summary.setPhase1AverageHeartRate(details.getAvgHeartRate().shortValue());
				summary.setPhase1AverageSpeed(((short)((int)(details.getAvgSpeed() * 10f))));
				summary.setPhase1MaximumHeartRate(details.getMaxHeartRate().shortValue());
				summary.setPhase1TotalCalories(((int)(details.getTotalCalories() * 1000f)));
				summary.setPhase1TotalDistance((int) (float) details.getTotalDistance());
				summary.setPhase1TotalStrokes(details.getTotalStrokes());
				if(details.getMaxSpeed() != null) {
					summary.setPhase1MaximumSpeed(((short)((int)(details.getMaxSpeed() * 10f))));
				}

				if(details.getSampleCount() != null) {
					summary.setTotalSampleData(details.getSampleCount().longValue());
				}

				if(details.getSampleRate() != null) {
					summary.setSampleRate(details.getSampleRate().shortValue());
				}

				if(details.getSampleCount() != null) {
					summary.setPhase1SampleData(details.getSampleCount());
				}

				if(details.getMaxSpeed() != null) {
					summary.setPhase1MaximumSpeed(((short)((int)(details.getMaxSpeed() * 10f))));
				}

				if(details.getHrZoneRanges() != null) {
					List<Integer> zones = details.getHrZoneRanges();
					if(zones != null && zones.size() > 0) {
						this.writeHrZoneRangesA(zones, summary);
					}
				}

				List<Target> targets = details.getTargets();
				if(targets != null) {
					this.writeSwimTargets(targets, summary);
				}

				Calendar calendar = Calendar.getInstance();
				try {
					calendar.setTime(DateUtils.parseDate(this.toLocalDateTime(this.request.getSessionStartDate()), "yyyy-MM-dd HH:mm:ss"));
					this.applyStartTime(calendar, summary);
					calendar.setTime(DateUtils.parseDate(this.toLocalDateTime(this.request.getSessionEndDate()), "yyyy-MM-dd HH:mm:ss"));
					this.applyEndTime(calendar, summary);
				}
				catch(ParseException e) {
					e.printStackTrace();
				}
			}
		}
	}
}
