/*
 * Appends one timestamped, coloured HTML paragraph to the current log file. It first checks the
 * log directory, refreshes the file list on the logger's first write, and starts one repeating
 * refresh timer per logger. It then creates the log file if needed, and a newly created file gets
 * a header before the entry. Any failure during setup drops the message, while a failure during
 * writing is printed and the stream is still closed.
 */
package unnamed;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Timer;

final class LogFileWriter implements Runnable {
    final FileLogger logger;
    private final String message, color;

    LogFileWriter(FileLogger logger, String message, String color) {
        this.logger = logger;
        this.message = message;
        this.color = color;
    }

    @Override
    public final void run() {
        File localFile;
        int i;
        try {
            localFile = this.logger.getLogDir();
            // A null timer marks the first write for this logger, so refreshLogFiles runs only
            // then, and a false result drops this message.
            if((localFile == null) || (!localFile.exists()) || ((this.logger.timer == null) && (!this.logger.refreshLogFiles()))) {
                return;
            }
            // The null check is repeated under the logger's lock so two writers that both passed
            // the earlier unlocked check cannot each create a Timer.
            synchronized(this.logger) {
                if(this.logger.timer == null) {
                    this.logger.timer = new Timer();
                    PeriodicRefreshTask task = new PeriodicRefreshTask(this.logger);
                    // 1200000 ms is 20 minutes, used both as the first delay and as the period.
                    this.logger.timer.schedule(task,1200000L, 1200000L);
                }
            }
            localFile = this.logger.getLogFile();
            if(localFile == null)
                return;
            // i becomes 1 only when this call created the file, and that is what causes the header
            // to be written below.
            i = 0;
            if(!localFile.exists())
                try
                {
                    localFile.createNewFile();
                    i = 1;
                }
                catch(IOException localIOException3)
                {
                    localIOException3.printStackTrace();
                }
            if(!localFile.exists())
                return;
        } catch (NullPointerException e) {
            e.printStackTrace();
            e.getMessage();
            return;
        } catch (Exception e) {
            e.printStackTrace();
            e.getMessage();
            return;
        }

        FileOutputStream fileOutputStream=null;
        try
        {
            try
            {
                // The true argument opens the file in append mode, so earlier entries are kept.
                fileOutputStream= new FileOutputStream(localFile, true);
                // a newly created file gets the HTML header first
                if (i != 0) {
                    String head = "<header>";
                    head = head + "<meta http-equiv=\"Content-Type\" content=\"text/html; charset=UTF-8\">";
                    head = head + "</header>";
                    fileOutputStream.write(head.getBytes());
                }
                Date localDate = new Date();
                String timeStrF = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss:SSS").format(localDate);

                // Angle brackets are escaped so they show as text: "a<b>" becomes "a<b&gt;" after
                // the first replace and "a&lt;b&gt;" after the second.
                String abc = this.message.replaceAll(">", "&gt;").replaceAll("<", "&lt;");
                String log = "<p><font color =" + "\"" + this.color + "\">";
                log = log + timeStrF + " " + abc + "</p>";
                fileOutputStream.write(log.getBytes());
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
            finally{
                if (fileOutputStream != null)
                    try {
                        fileOutputStream.close();
                    } catch (IOException e1) {
                        e1.printStackTrace();
                    }
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
            e.getMessage();
        } catch (Exception e) {
            e.printStackTrace();
            e.getMessage();
        }
    }
}
