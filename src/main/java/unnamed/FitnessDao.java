package unnamed;

import androidx.lifecycle.LiveData;

import java.util.List;

public interface FitnessDao {
  LiveData<List<SwimmingSummary>> getSwimmingSummaries(String serialNumber);
}
