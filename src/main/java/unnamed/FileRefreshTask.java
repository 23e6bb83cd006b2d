/*
 * Runs one refresh of the logger's file list and stores the boolean result in logFilesReady, but
 * only when the log directory exists; any exception is printed and swallowed, so the task never
 * throws.
 */
package unnamed;

  final class FileRefreshTask implements Runnable
  {
    final PeriodicRefreshTask task;

    FileRefreshTask(PeriodicRefreshTask task)
    {
      this.task = task;
    }

    @Override
    public final void run()
    {
      try {
        if ((this.task.logger.getLogDir() != null) && (this.task.logger.getLogDir().exists()))
          this.task.logger.logFilesReady = this.task.logger.refreshLogFiles();
      } catch (NullPointerException e) {
        e.printStackTrace();
        e.getMessage();

      } catch (Exception e) {
        e.printStackTrace();
        e.getMessage();
      }
    }
  }
