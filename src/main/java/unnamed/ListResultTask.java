/*
 * Completes a task with a list of strings. The base task sees the raw Bundle list first, then
 * ResultManager.unwrap converts it for the inherited callback.
 */
package unnamed;

import android.os.Bundle;

import java.util.List;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class ListResultTask extends BaseTask<List<String>> {
  public final ResultManager manager;

  public ListResultTask(ResultManager manager, TaskCompletionSource request) {
    super(manager, request);
    this.manager = manager;
  }

  @Override
  public final void onResult(List<Bundle> rawResult) {
    // The base handling runs before unwrapping, so any work it does on the raw list comes first.
    super.onResult(rawResult);
    List<String> result = ResultManager.unwrap(manager, rawResult);
    callback.setResult(result);
  }
}
