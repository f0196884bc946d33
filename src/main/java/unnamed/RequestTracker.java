package unnamed;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

public class RequestTracker {
    public boolean isPaused;
    public final Set<Request2> requests =
            Collections.newSetFromMap(new WeakHashMap<Request2, Boolean>());
    // A list of pending requests, handled when `#resumeRequests` is called.
    public final List<Request2> pendingRequests = new ArrayList<>();

    /**
     * Starts tracking the given request.
     */
    public void addRequest(@NonNull Request2 request) {
        requests.add(request);
        if (!isPaused) {
            request.begin();
        } else {
            request.clear();
            Log.isLoggable("RequestTracker", Log.VERBOSE);
            pendingRequests.add(request);
        }
    }

    /**
     * Stops tracking the given request, clears it, and returns {@code true} if the
     * request was removed or if the request was null.
     */
    public boolean removeRequest(@Nullable Request2 request) {
        if (request == null) {
            return true;
        }
        boolean isOwnedByUs = requests.remove(request);
        isOwnedByUs = pendingRequests.remove(request) || isOwnedByUs;
        if (isOwnedByUs) {
            request.clear();
        }
        return isOwnedByUs;
    }

    /**
     * Stops any in progress requests.
     */
    public void pauseRequests() {
        isPaused = true;
        for (Request2 request : CollectionUtil.copyOf(requests)) {
            if (request.isRunning()) {
                request.pause();
                pendingRequests.add(request);
            }
        }
    }

    /**
     * Clears running and completed requests and keeps them pending.
     */
    public void pauseAllRequestsRecursive() {
        isPaused = true;
        for (Request2 request : CollectionUtil.copyOf(requests)) {
            if (request.isRunning() || request.isComplete()) {
                request.clear();
                pendingRequests.add(request);
            }
        }
    }

    /**
     * Restarts requests that are neither complete nor cancelled.
     */
    public void restartRequests() {
        for (Request2 request : CollectionUtil.copyOf(requests)) {
            if (!request.isComplete() && !request.isCancelled()) {
                request.clear();
                if (!isPaused) {
                    request.begin();
                } else {
                    pendingRequests.add(request);
                }
            }
        }
    }

    public void clearAll() {
        for (Request2 request : CollectionUtil.copyOf(requests)) {
            removeRequest(request);
        }
        pendingRequests.clear();
    }

    /**
     * Restarts any requests that are neither complete nor running.
     */
    public void resumeRequests() {
        isPaused = false;
        for (Request2 request : CollectionUtil.copyOf(requests)) {
            if (!request.isComplete() && !request.isRunning()) {
                request.begin();
            }
        }
        pendingRequests.clear();
    }

    @Override
    public String toString() {
        return super.toString() + "{numRequests=" + requests.size() + ", isPaused="
                + isPaused + "}";
    }
}
