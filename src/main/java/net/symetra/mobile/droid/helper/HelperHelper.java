package net.symetra.mobile.droid.helper;

import java.util.concurrent.atomic.AtomicReference;

import net.symetra.mobile.droid.App;

public class HelperHelper {

    //a) a lot of things can run on the UI thread, send to another thread so it doesnt
    //b) THIS WILL BLOCK THE UI THREAD via javas .join(). The reason for such is to get data which will be needed to progress on the UI thread, this ensures the data is ready
    @Deprecated
    public static <T> T doTypedWorkOffUiThread(HelperHelper.TypedWork<T> work, T selfDefinedDefaultOnFailure) {
        // On the UI thread the work runs on a new thread, but the caller still waits for it. If
        // doWork throws there, the reference keeps the default, which is then returned.
        if (App.isUIThread()) {
            final AtomicReference<T> reference = new AtomicReference<>(selfDefinedDefaultOnFailure);
            Thread helper = new Thread(() -> reference.set(work.doWork()));
            helper.start();

            boolean joined = false;
            // An interrupt is logged and the join retried, so this never returns before the worker
            // ends.
            while (!joined) {
                try {
                    helper.join();
                    joined = true;
                }
                catch (InterruptedException e) {
                    App.Log.e(work, "Error joining", e);
                }
            }

            return reference.get();
        } else {
            // Off the UI thread the work runs inline; exceptions propagate and the default is not
            // used.
            return work.doWork();
        }
    }

    //works off the UI thread if it needs to.
    public static void doWorkOffUiThread(HelperHelper.Work work) {
        // On the UI thread this returns at once without waiting; the caller cannot tell when or
        // whether the work finished.
        if (App.isUIThread()) {
            new Thread(work::doWork).start();
        }
        else {
            work.doWork();
        }
    }

    public interface TypedWork<T> {
        T doWork();
    }

    public interface Work {
        void doWork();
    }
}
