/*
 * Thread that holds one transfer job's source URL, target path, start and end offsets and split
 * count. When run, it hands them to a Worker built in the constructor from the pool sizes and
 * handler. cancel forwards to that same worker.
 */
package app.core;

import android.os.Handler;

public class TransferThread extends Thread{

    public TransferThread(int corePoolSize, int maximumPoolSize, Handler handler, String source_url, String target_path, long start, long end, int splitNum){
        sourceUrl = source_url;
        targetPath = target_path;
        startOffset = start;
        endOffset = end;
        mode = splitNum;
        worker = new Worker(corePoolSize, maximumPoolSize, handler);
    }

    public Worker worker;

    public String sourceUrl;

    public String targetPath;

    public long startOffset;

    public long endOffset;

    public int mode;

    public void cancel() {
        if (worker != null) {
            worker.cancel();
        }
    }

    @Override
    public void run() {
        // No Runnable is passed to Thread here, so this call does nothing; the transfer below runs
        // on this thread.
        super.run();
        worker.transfer(sourceUrl,targetPath,startOffset, endOffset, mode);
    }
}
