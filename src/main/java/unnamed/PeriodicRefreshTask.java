/*
 * Timer callback that passes each refresh to the logger's executor, so the file work runs there
 * rather than on the Timer thread.
 */
package unnamed;

import java.util.TimerTask;

final class PeriodicRefreshTask extends TimerTask
{
  final FileLogger logger;

  PeriodicRefreshTask(FileLogger logger)
  {
    this.logger = logger;
  }

  @Override
  public final void run()
  {
    this.logger.executor.execute(new FileRefreshTask(this));
  }
}
