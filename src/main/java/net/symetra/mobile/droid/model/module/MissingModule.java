package net.symetra.mobile.droid.model.module;

/**
 * Stands in for a module or flow that could not be found, showing what was expected. Its next is
 * the "go back" exit code, so leaving it returns to the module before.
 */
public class MissingModule extends BaseModule<Object, Object> {
    private static final int EXIT_BACK = -3;

    public MissingModule() {
    }

    public MissingModule(int id, String message) {
        this.id = id;
        this.title = message;
        this.next = EXIT_BACK;
    }

    public static MissingModule getMissingModule(int flowId, BaseModule<?, ?> previousModule, int expectedId) {
        String message = "Missing Module\nFlow: " + flowId + "\nExpected Module: " + expectedId;
        if (previousModule != null) {
            message += "\nPrevious Module: " + previousModule.id;
        }
        return new MissingModule(expectedId, message);
    }

    @Override
    public int getModuleType() {
        return TYPE_MISSING;
    }
}
