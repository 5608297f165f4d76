package com.renvaria.sdk.ble.database;

import unnamed.ActivityGoalDao;
import unnamed.ActivityGoalDao_Impl;
import unnamed.ActivityHeaderDao;
import unnamed.ActivityHeaderDao_Impl;
import unnamed.ActivityTypeDao;
import unnamed.ActivityTypeDao_Impl;
import unnamed.AgpsInfoDao;
import unnamed.AgpsInfoDao_Impl;
import unnamed.BikingSampleDao;
import unnamed.BikingSampleDao_Impl;
import unnamed.BikingSummaryDao;
import unnamed.ConfigDao;
import unnamed.ConfigDao_Impl;
import unnamed.ConnectedDeviceDao;
import unnamed.ConnectedDeviceDao_Impl;
import unnamed.CyclingHeaderDao;
import unnamed.CyclingLapDao;
import unnamed.CyclingLapDao_Impl;
import unnamed.CyclingSummaryDao;
import unnamed.CyclingSummaryDao_Impl;
import unnamed.DailyActivityDao;
import unnamed.DailyActivityDao_Impl;
import unnamed.DeviceDao;
import unnamed.DeviceDao_Impl;
import unnamed.HeartRateSampleDao;
import unnamed.HikingSampleDao;
import unnamed.HikingSampleDao_Impl;
import unnamed.HikingSummaryDao;
import unnamed.HikingSummaryDao_Impl;
import unnamed.InvalidationTracker;
import unnamed.LastActivityDao;
import unnamed.LastActivityDao_Impl;
import unnamed.OutdoorSampleDao;
import unnamed.OutdoorSampleDao_Impl;
import unnamed.RunningHeaderDao;
import unnamed.RunningLapDao;
import unnamed.RunningLapDao_Impl;
import unnamed.RunningSummaryDao;
import unnamed.RunningSummaryDao_Impl;
import unnamed.SamplesDao;
import unnamed.SamplesDao_Impl;
import unnamed.SwimmingSampleDao;
import unnamed.SwimmingSummaryDao;
import unnamed.SwimmingSummaryDao_Impl;
import unnamed.SyncDao;
import unnamed.SyncDao_Impl;
import unnamed.TriathlonHeaderDao;
import unnamed.TriathlonHeaderDao_Impl;
import unnamed.TriathlonSampleDao;
import unnamed.TriathlonSampleDao_Impl;
import unnamed.TriathlonSummaryDao;
import unnamed.TriathlonSummaryDao_Impl;
import unnamed.WalkingHeaderDao;
import unnamed.WalkingLapDao;
import unnamed.WalkingLapDao_Impl;
import unnamed.WalkingSummaryDao;
import unnamed.WalkingSummaryDao_Impl;
import unnamed.WeatherDao;
import unnamed.WeatherDao_Impl;
import unnamed.WorkoutHeaderDao;
import unnamed.WorkoutHeaderDao_Impl;

/**
 * Concrete database class whose DAO getters all use double-checked locking on this instance. Each
 * DAO is built once, is bound to this database by its constructor argument, and every later call
 * returns that same object.
 */
public final class AppDataBase_Impl extends AppDataBase {
  // DAO instances, created lazily on first access
  public volatile HeartRateSampleDao heartRateSampleDao;
  /**
   * These fields are volatile so that the unlocked null check in each getter sees a fully
   * constructed DAO. Without volatile, another thread could read a non-null reference before the
   * constructor's writes are visible.
   */
  public volatile SyncDao syncDao;
  public volatile DeviceDao deviceDao;
  public volatile WorkoutHeaderDao workoutHeaderDao;
  public volatile SwimmingSampleDao swimmingSampleDao;
  public volatile RunningLapDao runningLapDao;
  public volatile WalkingLapDao walkingLapDao;
  public volatile ConfigDao configDao;
  public volatile LastActivityDao lastActivityDao;
  public volatile TriathlonSampleDao triathlonSampleDao;
  public volatile CyclingSummaryDao cyclingSummaryDao;
  public volatile OutdoorSampleDao outdoorSampleDao;
  public volatile SamplesDao samplesDao;
  public volatile WalkingHeaderDao walkingHeaderDao;
  public volatile RunningHeaderDao runningHeaderDao;
  public volatile ActivityHeaderDao activityHeaderDao;
  public volatile CyclingHeaderDao cyclingHeaderDao;
  public volatile BikingSummaryDao bikingSummaryDao;
  public volatile WalkingSummaryDao walkingSummaryDao;
  public volatile DailyActivityDao dailyActivityDao;
  public volatile BikingSampleDao bikingSampleDao;
  public volatile CyclingLapDao cyclingLapDao;
  public volatile HikingSampleDao hikingSampleDao;
  public volatile SwimmingSummaryDao swimmingSummaryDao;
  public volatile ConnectedDeviceDao connectedDeviceDao;
  public volatile RunningSummaryDao runningSummaryDao;
  public volatile ActivityGoalDao activityGoalDao;
  public volatile AgpsInfoDao agpsInfoDao;
  public volatile WeatherDao weatherDao;
  public volatile ActivityTypeDao activityTypeDao;
  public volatile HikingSummaryDao hikingSummaryDao;
  public volatile TriathlonSummaryDao triathlonSummaryDao;
  public volatile TriathlonHeaderDao triathlonHeaderDao;

  /**
   * This getter shows the pattern every getter in this class repeats. A change to one should be
   * made to all of them.
   */
  @Override
  public SyncDao getSyncDao() {
    // This is the fast path. Once the DAO exists, no lock is taken, so repeated calls stay cheap.
    if (syncDao != null) {
      return syncDao;
    } else {
      // Every getter locks on this, so only one first-time DAO creation runs at a time across all
      // DAO types. This blocks only until the object is assigned.
      synchronized(this) {
        // This second check is needed because two threads can both pass the outer null check.
        // Without it, the second thread would build another SyncDao_Impl and replace the first,
        // and callers could end up holding different instances.
        if(syncDao == null) {
          syncDao = new SyncDao_Impl(this);
        }
        // This reads the field while the lock is still held, so it returns whichever instance was
        // stored, including one another thread created just before.
        return syncDao;
      }
    }
  }

  /**
   * Same lazy, single-instance rule as getSyncDao. Only the DAO type differs.
   */
  @Override
  public ConfigDao getConfigDao() {
    if (configDao != null) {
      return configDao;
    } else {
      synchronized(this) {
        if(configDao == null) {
          configDao = new ConfigDao_Impl(this);
        }
        return configDao;
      }
    }
  }

  @Override
  public LastActivityDao getLastActivityDao() {
    if (lastActivityDao != null) {
      return lastActivityDao;
    } else {
      synchronized(this) {
        if(lastActivityDao == null) {
          lastActivityDao = new LastActivityDao_Impl(this);
        }
        return lastActivityDao;
      }
    }
  }

  @Override
  public DeviceDao getDeviceDao() {
    if (deviceDao != null) {
      return deviceDao;
    } else {
      synchronized(this) {
        if(deviceDao == null) {
          deviceDao = new DeviceDao_Impl(this);
        }
        return deviceDao;
      }
    }
  }

  @Override
  public ActivityHeaderDao getActivityHeaderDao() {
    if (activityHeaderDao != null) {
      return activityHeaderDao;
    } else {
      synchronized(this) {
        if(activityHeaderDao == null) {
          activityHeaderDao = new ActivityHeaderDao_Impl(this);
        }
        return activityHeaderDao;
      }
    }
  }

  @Override
  public WorkoutHeaderDao getWorkoutHeaderDao() {
    if (workoutHeaderDao != null) {
      return workoutHeaderDao;
    } else {
      synchronized(this) {
        if(workoutHeaderDao == null) {
          workoutHeaderDao = new WorkoutHeaderDao_Impl(this);
        }
        return workoutHeaderDao;
      }
    }
  }

  @Override
  public TriathlonHeaderDao getTriathlonHeaderDao() {
    if (triathlonHeaderDao != null) {
      return triathlonHeaderDao;
    } else {
      synchronized(this) {
        if(triathlonHeaderDao == null) {
          triathlonHeaderDao = new TriathlonHeaderDao_Impl(this);
        }
        return triathlonHeaderDao;
      }
    }
  }

  /**
   * Same lazy, single-instance rule. The DailyActivityDao_Impl is created on the first call, not
   * when the database is built.
   */
  @Override
  public DailyActivityDao getDailyActivityDao() {
    if (dailyActivityDao != null) {
      return dailyActivityDao;
    } else {
      synchronized(this) {
        if(dailyActivityDao == null) {
          dailyActivityDao = new DailyActivityDao_Impl(this);
        }
        return dailyActivityDao;
      }
    }
  }

  @Override
  public ActivityTypeDao getActivityTypeDao() {
    if (activityTypeDao != null) {
      return activityTypeDao;
    } else {
      synchronized(this) {
        if(activityTypeDao == null) {
          activityTypeDao = new ActivityTypeDao_Impl(this);
        }
        return activityTypeDao;
      }
    }
  }

  @Override
  public WalkingSummaryDao getWalkingSummaryDao() {
    if (walkingSummaryDao != null) {
      return walkingSummaryDao;
    } else {
      synchronized(this) {
        if(walkingSummaryDao == null) {
          walkingSummaryDao = new WalkingSummaryDao_Impl(this);
        }
        return walkingSummaryDao;
      }
    }
  }

  @Override
  public TriathlonSummaryDao getTriathlonSummaryDao() {
    if (triathlonSummaryDao != null) {
      return triathlonSummaryDao;
    } else {
      synchronized(this) {
        if(triathlonSummaryDao == null) {
          triathlonSummaryDao = new TriathlonSummaryDao_Impl(this);
        }
        return triathlonSummaryDao;
      }
    }
  }

  @Override
  public OutdoorSampleDao getOutdoorSampleDao() {
    if (outdoorSampleDao != null) {
      return outdoorSampleDao;
    } else {
      synchronized(this) {
        if(outdoorSampleDao == null) {
          outdoorSampleDao = new OutdoorSampleDao_Impl(this);
        }
        return outdoorSampleDao;
      }
    }
  }

  @Override
  public RunningSummaryDao getRunningSummaryDao() {
    if (runningSummaryDao != null) {
      return runningSummaryDao;
    } else {
      synchronized(this) {
        if(runningSummaryDao == null) {
          runningSummaryDao = new RunningSummaryDao_Impl(this);
        }
        return runningSummaryDao;
      }
    }
  }

  @Override
  public ConnectedDeviceDao getConnectedDeviceDao() {
    if (connectedDeviceDao != null) {
      return connectedDeviceDao;
    } else {
      synchronized(this) {
        if(connectedDeviceDao == null) {
          connectedDeviceDao = new ConnectedDeviceDao_Impl(this);
        }
        return connectedDeviceDao;
      }
    }
  }

  @Override
  public TriathlonSampleDao getTriathlonSampleDao() {
    if (triathlonSampleDao != null) {
      return triathlonSampleDao;
    } else {
      synchronized(this) {
        if(triathlonSampleDao == null) {
          triathlonSampleDao = new TriathlonSampleDao_Impl(this);
        }
        return triathlonSampleDao;
      }
    }
  }

  @Override
  public CyclingSummaryDao getCyclingSummaryDao() {
    if (cyclingSummaryDao != null) {
      return cyclingSummaryDao;
    } else {
      synchronized(this) {
        if(cyclingSummaryDao == null) {
          cyclingSummaryDao = new CyclingSummaryDao_Impl(this);
        }
        return cyclingSummaryDao;
      }
    }
  }

  @Override
  public SwimmingSummaryDao getSwimmingSummaryDao() {
    if (swimmingSummaryDao != null) {
      return swimmingSummaryDao;
    } else {
      synchronized(this) {
        if(swimmingSummaryDao == null) {
          swimmingSummaryDao = new SwimmingSummaryDao_Impl(this);
        }
        return swimmingSummaryDao;
      }
    }
  }

  @Override
  public HikingSummaryDao getHikingSummaryDao() {
    if (hikingSummaryDao != null) {
      return hikingSummaryDao;
    } else {
      synchronized(this) {
        if(hikingSummaryDao == null) {
          hikingSummaryDao = new HikingSummaryDao_Impl(this);
        }
        return hikingSummaryDao;
      }
    }
  }

  @Override
  public ActivityGoalDao getActivityGoalDao() {
    if (activityGoalDao != null) {
      return activityGoalDao;
    } else {
      synchronized(this) {
        if(activityGoalDao == null) {
          activityGoalDao = new ActivityGoalDao_Impl(this);
        }
        return activityGoalDao;
      }
    }
  }

  @Override
  public AgpsInfoDao getAgpsInfoDao() {
    if (agpsInfoDao != null) {
      return agpsInfoDao;
    } else {
      synchronized(this) {
        if(agpsInfoDao == null) {
          agpsInfoDao = new AgpsInfoDao_Impl(this);
        }
        return agpsInfoDao;
      }
    }
  }

  /**
   * Same lazy, single-instance rule as the other getters. The SamplesDao_Impl is built once and
   * reused.
   */
  @Override
  public SamplesDao getSamplesDao() {
    if (samplesDao != null) {
      return samplesDao;
    } else {
      synchronized(this) {
        if(samplesDao == null) {
          samplesDao = new SamplesDao_Impl(this);
        }
        return samplesDao;
      }
    }
  }

  @Override
  public HikingSampleDao getHikingSampleDao() {
    if (hikingSampleDao != null) {
      return hikingSampleDao;
    } else {
      synchronized(this) {
        if(hikingSampleDao == null) {
          hikingSampleDao = new HikingSampleDao_Impl(this);
        }
        return hikingSampleDao;
      }
    }
  }

  @Override
  public CyclingLapDao getCyclingLapDao() {
    if (cyclingLapDao != null) {
      return cyclingLapDao;
    } else {
      synchronized(this) {
        if(cyclingLapDao == null) {
          cyclingLapDao = new CyclingLapDao_Impl(this);
        }
        return cyclingLapDao;
      }
    }
  }

  @Override
  public RunningLapDao getRunningLapDao() {
    if (runningLapDao != null) {
      return runningLapDao;
    } else {
      synchronized(this) {
        if(runningLapDao == null) {
          runningLapDao = new RunningLapDao_Impl(this);
        }
        return runningLapDao;
      }
    }
  }

  @Override
  public WalkingLapDao getWalkingLapDao() {
    if (walkingLapDao != null) {
      return walkingLapDao;
    } else {
      synchronized(this) {
        if(walkingLapDao == null) {
          walkingLapDao = new WalkingLapDao_Impl(this);
        }
        return walkingLapDao;
      }
    }
  }

  @Override
  public BikingSampleDao getBikingSampleDao() {
    if (bikingSampleDao != null) {
      return bikingSampleDao;
    } else {
      synchronized(this) {
        if(bikingSampleDao == null) {
          bikingSampleDao = new BikingSampleDao_Impl(this);
        }
        return bikingSampleDao;
      }
    }
  }

  /**
   * This is the last getter and keeps the same double-checked shape. A new DAO getter added here
   * needs its own volatile field for the unlocked read to be valid.
   */
  @Override
  public WeatherDao getWeatherDao() {
    if (weatherDao != null) {
      return weatherDao;
    } else {
      synchronized(this) {
        if(weatherDao == null) {
          weatherDao = new WeatherDao_Impl(this);
        }
        return weatherDao;
      }
    }
  }

  /**
   * This builds the tracker over the 36 table names listed below. A table missing from this list
   * is not tracked by the tracker. A table added to the schema must also be added here, with its
   * name spelled exactly as in the schema.
   */
  @Override
  public InvalidationTracker createInvalidationTracker() {
    // The names are passed exactly as written. A misspelled or renamed table here does not match
    // the real table, so its changes go unreported through this tracker.
    return new InvalidationTracker(this, "tbl_daily_activity","tbl_activity_type","tbl_walking_summary","tbl_running_summary","tbl_cycling_summary","tbl_walking_activity_header","tbl_running_activity_header","tbl_cycling_activity_header","tbl_biking_activity_header","tbl_hiking_activity_header","tbl_last_activity","tbl_heart_rate_monitor","tbl_cycling_outdoor_sample","tbl_cycling_indoor_sample","tbl_running_outdoor_sample","tbl_running_indoor_sample","tbl_walking_outdoor_sample","tbl_walking_indoor_sample","tbl_activity_goal","tbl_weather","tbl_connected_devices","tbl_swimming_summary","tbl_triathlon_summary","tbl_swimming_activity_header","tbl_swimming_indoor_sample","tbl_swimming_outdoor_sample","tbl_triathlon_activity_header","tbl_triathlon_sample","tbl_biking_sample","tbl_biking_summary","tbl_hiking_sample","tbl_hiking_summary","tbl_lap_cycling_sample","tbl_lap_running_sample","tbl_lap_walking_sample","tbl_agps_info");
  }
}
