/*
 * Tracks a walk through configurable flows of modules for one job. It keeps a newest-first list of
 * visited modules and a position that steps back and forward through that list. initFlowHistory
 * must run before loadHistory, which fetches every flow from the database and then either starts
 * the given flow or resumes at the saved position. changeModule moves forward by module id or acts
 * on a non-positive exit code. Module payloads build up in a shared JSON object that is merged
 * into the job information, saved and posted when a module with the send flag is left.
 */
package net.symetra.mobile.droid.helper.module;

import android.content.Context;

import com.lorvavo.bradley.dataobject.DataObject;
import com.lorvavo.bradley.dataobject.node.DataElement;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.symetra.mobile.droid.App;
import net.symetra.mobile.droid.annotations.JobSkill;
import net.symetra.mobile.droid.database.AppDatabase;
import net.symetra.mobile.droid.database.DynamicFlowDao;
import net.symetra.mobile.droid.database.FlowHistoryDao;
import net.symetra.mobile.droid.datacontracts.receive.Job;
import net.symetra.mobile.droid.exception.IncorrectExitCodeException;
import net.symetra.mobile.droid.helper.JobHelper;
import net.symetra.mobile.droid.model.DynamicFlow;
import net.symetra.mobile.droid.model.module.BaseModule;
import net.symetra.mobile.droid.model.module.MissingModule;
import net.symetra.mobile.droid.model.module.ModuleCapture;
import net.symetra.mobile.droid.network.volley.v1.request.POSTUpdateJobRequest;

/**
 * Fields marked transient are runtime wiring rebuilt by initFlowHistory and loadHistory; the rest
 * (job id, next, state, payload, flows, history, position) form the persistable state.
 */
public class DynamicFlowHistory {
    public transient Context context;
    public long jobId = 0;
    @JobSkill
    public transient int skill = 0;
    public transient Job job;
    public transient int claimType = 1;
    /**
     * Flow id to enter on exit code -2, overwritten by changeModule only when a module carries a
     * positive flow.
     */
    public int next;
    public int state;
    /**
     * Accumulated module payloads; each module's payload is merged in as it is left, and the whole
     * object is pushed into the job information when a send module is left.
     */
    public JsonObject payload = new JsonObject();

    private transient DynamicFlowDao flowDao;
    private transient FlowHistoryDao historyDao;

    private List<DynamicFlow> flows = new ArrayList<>();
    /**
     * Newest entry at index 0, so a larger index means an older module.
     */
    private List<ModuleCapture> flowHistory = new ArrayList<>();
    /**
     * Offset from the newest entry: 0 means the user is at the head, and 2 means two steps back in
     * history.
     */
    private int currentPosition = 0;
    private transient DynamicFlow currentDynamicFlow;
    private transient ModuleCapture currentModule;

    private transient OnModuleChangeListener onModuleChangeListener;
    private transient OnHistoryLoadedListener onHistoryLoadedListener;

    /**
     * Must be called before loadHistory, because loadFlows reads from the DAO set here.
     */
    public void initFlowHistory(Context context, Job job) {
        this.context = context;
        this.job = job;
        this.jobId = job.getId();
        this.skill = job.getSkillIdValue();
        this.claimType = (int) job.getClaim_type_id();

        AppDatabase db = AppDatabase.getDb(context);
        this.flowDao = db.getFlowDao();
        this.historyDao = db.getHistoryDao();
    }

    /**
     * With no history, the flow matching flowId starts at its start module and that module becomes
     * the first entry. Otherwise the saved position is reused and reset to 0 if it points past the
     * list, for example position 5 with 3 entries. The listener passed in is the one notified, not
     * the stored field.
     */
    public void loadHistory(int flowId, OnHistoryLoadedListener onHistoryLoadedListener) {
        loadFlows();
        if (flowHistory.size() <= 0) {
            currentDynamicFlow = getDynamicFlow(flowId);
            goToNextModule(currentDynamicFlow.getStart());
        } else {
            if (currentPosition >= flowHistory.size()) {
                currentPosition = 0;
            }
            setCurrentModule(flowHistory.get(currentPosition));
            currentDynamicFlow = getDynamicFlow(currentModule.flowKey);
        }
        if (onHistoryLoadedListener != null) {
            onHistoryLoadedListener.onHistoryLoaded();
        }
    }

    private void loadFlows() {
        this.flows = flowDao.getAll();
    }


    /**
     * Moves one step back only if an older entry exists: with 3 entries and position 0, position
     * becomes 1, and with position 2 nothing happens.
     */
    public void goToPreviousModuleInHistory() {
        if (flowHistory.size() > currentPosition + 1) {
            currentPosition++;
            goToPreviousModule();
        }
    }

    /**
     * Linear search by id; an unknown id yields a placeholder flow built from the current flow and
     * the requested id instead of null.
     */
    private DynamicFlow getDynamicFlow(int flowId) {
        for (DynamicFlow f : flows) {
            if (f.getId() == flowId) {
                return f;
            }
        }
        return DynamicFlow.getMissingStateFlow(currentDynamicFlow, flowId);
    }

    private void goToNextFlow() {
        currentDynamicFlow = getDynamicFlow(next);
        goToNextModule(currentDynamicFlow.getStart());
    }

    private void goToNextState() {
    }

    /**
     * Reads the entry at the already updated position and switches the current flow when that
     * entry was captured in a different flow, so later getNextModule lookups search the right
     * module list.
     */
    private void goToPreviousModule() {
        ModuleCapture previousModuleCapture = flowHistory.get(currentPosition);
        if (previousModuleCapture.flowKey != currentDynamicFlow.getId()) {
            currentDynamicFlow = getDynamicFlow(previousModuleCapture.flowKey);
        }
        setCurrentModule(previousModuleCapture);
        notifyModuleChanged(currentModule.module, false);
    }

    private void notifyModuleChanged(BaseModule module, boolean next) {
        if (onModuleChangeListener != null) {
            onModuleChangeListener.onModuleChanged(module, next);
        }
    }

    /**
     * At the head, a real forward step happens: the module being left contributes its payload (and
     * may be sent), then the new module is inserted at index 0. When the user is back in history,
     * moduleId is ignored and the next recorded entry is replayed instead.
     */
    private void goToNextModule(int moduleId) {
        if (currentPosition == 0) {
            if (currentModule != null) {
                updateAndSendPayload();
            }
            ModuleCapture nextModule = getNextModule(moduleId);
            setCurrentModule(nextModule);
            flowHistory.add(0, currentModule);
            notifyModuleChanged(currentModule.module, true);
        } else {
            goToNextModuleInHistory();
        }
    }

    /**
     * Needs at least two entries and a non-zero position; position 1 becomes 0, returning to the
     * newest entry.
     */
    public void goToNextModuleInHistory() {
        if (currentPosition != 0 && flowHistory.size() > 1) {
            currentPosition--;
            setCurrentModule(flowHistory.get(currentPosition));
            notifyModuleChanged(currentModule.module, true);
        }
    }

    /**
     * Compares the module's choices with the entry that was recorded after it (index
     * currentPosition - 1), and only for fields that are positive. For example, if module.next is
     * 5 but the recorded next module id is 7, the listener is asked to resolve the break and
     * nothing changes here. Without a listener, the call has no effect.
     */
    public void checkFlowBreakThenChangeModule(BaseModule module, CallbackExecutor callback) {
        if (currentPosition > 0) {
            boolean moduleMismatch = ((module.next > 0) ? (flowHistory.get(currentPosition - 1).module.id != module.next) : false);
            boolean flowMismatch = ((module.flow > 0) ? (flowHistory.get(currentPosition - 1).flowKey != module.flow) : false);
            boolean stateMismatch = ((module.state > 0) ? (flowHistory.get(currentPosition - 1).stateId != module.state) : false);
            if (moduleMismatch || flowMismatch || stateMismatch) {
                if (onModuleChangeListener != null) {
                    onModuleChangeListener.onFlowBreakDetected(module, callback);
                }
                return;
            }
        }

        changeModule(module, callback);
    }

    /**
     * Drops every entry newer than the current one, so the following forward move starts a new
     * branch from the head.
     */
    public void redirectFlow(BaseModule module, CallbackExecutor callback) {
        clearHistoryFromCurrent();
        regeneratePayload();
        changeModule(module, callback);
    }

    public void changeModule(BaseModule module) {
        changeModule(module, null);
    }

    /**
     * The callback runs before any navigation. A positive next is a module id in the current flow;
     * zero or a negative value is handled as an exit code, so 0 reaches the logging default.
     */
    public void changeModule(BaseModule module, CallbackExecutor callback) {
        if (callback != null) {
            callback.execute();
        }
        if (module.flow > 0) {
            next = module.flow;
        }

        if (module.state > 0) {
            state = module.state;
        }

        if (module.next > 0) {
            goToNextModule(module.next);
        } else {
            executeExitCode(module.next);
        }
    }

    /**
     * Removes as many head entries as the position counts. For example, with position 2, entries 0
     * and 1 are removed and the former entry 2 becomes the head with position 0.
     */
    private void clearHistoryFromCurrent() {
        int count = currentPosition;
        for (int i = 0; i < count; i++) {
            removePayloadFromJobInformation(flowHistory.get(0));
            flowHistory.remove(0);
            currentPosition--;
        }
    }

    /**
     * Edits the job's information string in memory only; modules with an empty payload leave it
     * untouched.
     */
    private void removePayloadFromJobInformation(ModuleCapture moduleCapture) {
        if (moduleCapture.module.payload.size() > 0) {
            JobHelper helper = new JobHelper(job);
            DataObject jobInformation = helper.getJobInformation();
            removeFromXml(moduleCapture.module.payload, jobInformation);
            job.setJobInformationStringValue(jobInformation.toString());
        }
    }

    private void generatePayload(ModuleCapture moduleCapture) {
        mergePayloads(payload, moduleCapture.module.payload);
    }

    /**
     * Keys missing from main are added. When both sides are objects, they merge recursively. A
     * primitive replaces the existing value only if that value is a string: "a":"x" merged with
     * "a":"y" gives "y", but "n":1 merged with "n":2 keeps 1. Arrays and other combinations keep
     * main's value.
     */
    private void mergePayloads(JsonObject main, JsonObject toMerge) {
        for (Map.Entry<String, JsonElement> el : toMerge.entrySet()) {
            JsonElement a = main.get(el.getKey());
            JsonElement b = toMerge.get(el.getKey());

            if (a == null) {
                main.add(el.getKey(), b);
            } else if (a.isJsonObject() && b.isJsonObject()) {
                mergePayloads(a.getAsJsonObject(), b.getAsJsonObject());
            } else if (b.isJsonPrimitive()) {
                if (a.isJsonPrimitive() && a.getAsJsonPrimitive().isString()) {
                    main.add(el.getKey(), b);
                }
            }
        }
    }

    /**
     * Every key in target must exist in data. A non-empty primitive must equal the data value's
     * string form, an empty string accepts any value, and each array value must appear in the data
     * array. For example, target "t":["a","b"] matches data "t":["a","b","c"]. Objects recurse; a
     * null target value only requires the key. An empty target always matches.
     */
    public boolean payloadMatches(JsonObject data, JsonObject target) {
        for (Map.Entry<String, JsonElement> el : target.entrySet()) {
            if (data.has(el.getKey())) {
                JsonElement a = el.getValue();
                JsonElement b = data.get(el.getKey());

                if (a.isJsonPrimitive()) {
                    // Where String is not empty
                    if (!a.getAsString().isEmpty()) {
                        if (!b.isJsonPrimitive()) {
                            return false;
                        }
                        if (!a.getAsString().equals(b.getAsString())) {
                            return false;
                        }
                    }
                } else if (a.isJsonArray()) {
                    if (!b.isJsonArray()) {
                        return false;
                    }
                    JsonArray vals = a.getAsJsonArray();
                    JsonArray dataArr = b.getAsJsonArray();
                    for (JsonElement val : vals) {
                        if (!dataArr.contains(val)) {
                            return false;
                        }
                    }
                } else if (a.isJsonObject()) {
                    if (!b.isJsonObject()) {
                        return false;
                    }
                    if (!payloadMatches(b.getAsJsonObject(), a.getAsJsonObject())) {
                        return false;
                    }
                }
            } else {
                return false;
            }
        }
        return true;
    }


    /**
     * Starts at index 1 to skip the head entry and walks toward older entries, stopping at the
     * first module with the send flag, whose payload was already pushed. For example, with history
     * [head, A, B(send), C], only A is merged.
     */
    private void regeneratePayload() {
        payload = new JsonObject();
        for (int i = 1; i < flowHistory.size(); i++) {
            ModuleCapture moduleCapture = flowHistory.get(i);
            if (moduleCapture.module.send) {
                break;
            }
            generatePayload(moduleCapture);
        }
    }

    /**
     * Called just before leaving currentModule, so its payload is part of what a send module
     * pushes.
     */
    private void updateAndSendPayload() {
        generatePayload(currentModule);
        if (currentModule.module.send) {
            JobHelper helper = new JobHelper(job);
            DataObject updatedJobInformation = helper.getJobInformation().updateMerge(payload);
            job.setJobInformationStringValue(updatedJobInformation.toXML());
            helper.saveJob(context);
            POSTUpdateJobRequest request = POSTUpdateJobRequest.updateJobInfoRequest(
                    context,
                    job.getIdValue(),
                    "Updated job_information",
                    job.getServerStateValue(),
                    helper.getJobInformation());
            request.send();
        }
    }

    /**
     * Primitive keys are removed outright, and object keys recurse into the matching child object,
     * which is then written back. Array or null values leave the job information as it is.
     */
    private void removeFromXml(JsonObject removePayload, DataObject jobInformation) {
        DataObject filterForRemoval = new DataObject(jobInformation.toXML());
        filterForRemoval.recursiveRemove(removePayload);
        for (Map.Entry<String, JsonElement> el : removePayload.entrySet()) {
            if (el.getValue().isJsonPrimitive()) {
                jobInformation.remove(el.getKey());
            } else if (el.getValue().isJsonObject()) {
                DataElement dataElementFromJobInformation = jobInformation.get(el.getKey());
                if (dataElementFromJobInformation != null) {
                    if (dataElementFromJobInformation.isObject()) {
                        DataObject child = dataElementFromJobInformation.getValueAsObject(new DataObject());
                        removeFromXml(el.getValue().getAsJsonObject(), child);
                        jobInformation.update(el.getKey(), child);
                    }
                }
            }
        }
    }

    /**
     * Negative values are control codes produced by changeModule when a module has no positive
     * next.
     */
    private void executeExitCode(int exitCode) {
        switch (exitCode) {
            case -2:
                // Go to next flow
                if (next > 0) {
                    goToNextFlow();
                } else if (state > 0) {
                    goToNextState();
                }

                break;
            case -3:
                // Go back one module in history if one exists
                if (flowHistory.size() > 1 && currentPosition == 0) {
                    flowHistory.remove(currentPosition);
                    goToPreviousModule();
                } else {
                    goToPreviousModuleInHistory();
                }
                break;
            case -1:
            case -20:
            case -21:
            case -30:
                // Known exit codes without an action here
                break;
            default:
                String msg = "Incorrect Exit Code: " + exitCode;
                App.Log.e(this, msg, new IncorrectExitCodeException(msg));
        }
    }

    public List<ModuleCapture> getFlowHistory() {
        return flowHistory;
    }

    public void setFlowHistory(List<ModuleCapture> flowHistory) {
        this.flowHistory = flowHistory;
    }

    /**
     * An id not found in the current flow produces a capture with flow key 0, wrapping a
     * placeholder module built from the flow id, the module being left and the requested id.
     */
    public ModuleCapture getNextModule(int nextId) {
        for (BaseModule m : currentDynamicFlow.getModules()) {
            if (m.id == nextId) {
                return new ModuleCapture(currentDynamicFlow.getId(), m);
            }
        }
        return new ModuleCapture(0, MissingModule.getMissingModule(currentDynamicFlow.getId(), currentModule != null ? currentModule.module : null, nextId));
    }

    public DynamicFlow getCurrentDynamicFlow() {
        return currentDynamicFlow;
    }

    public void setCurrentDynamicFlow(DynamicFlow currentDynamicFlow) {
        this.currentDynamicFlow = currentDynamicFlow;
    }

    /**
     * Valid only after loadHistory or a navigation call has set a module; before that,
     * currentModule is null.
     */
    public BaseModule getCurrentModule() {
        return currentModule.module;
    }

    private void setCurrentModule(ModuleCapture moduleCapture) {
        this.currentModule = moduleCapture;
    }

    public void setOnModuleChangeListener(OnModuleChangeListener onModuleChangeListener) {
        this.onModuleChangeListener = onModuleChangeListener;
    }

    public void setOnHistoryLoadedListener(OnHistoryLoadedListener onHistoryLoadedListener) {
        this.onHistoryLoadedListener = onHistoryLoadedListener;
    }

    public interface OnModuleChangeListener {
        void onModuleChanged(BaseModule currentModule, boolean goingForward);

        void onFlowBreakDetected(BaseModule module, CallbackExecutor callback);
    }

    /**
     * Narrowing cast: ids beyond the int range keep only their low 32 bits.
     */
    public int getJobId() {
        return (int) jobId;
    }

    public void setJobId(int jobId) {
        this.jobId = jobId;
    }

    public interface OnHistoryLoadedListener {
        void onHistoryLoaded();
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    /**
     * No bounds check here; loadHistory resets an out-of-range value to 0.
     */
    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
    }
}
