// Stand-in for Flutter's DartExecutor: no Dart VM runs here, it records the entrypoint it was asked to run.
package io.flutter.embedding.engine.dart;

public class DartExecutor {

    private DartEntrypoint runningEntrypoint;

    public void executeDartEntrypoint(DartEntrypoint entrypoint) {
        // A second call throws here, unlike Flutter's DartExecutor, which logs a warning and
        // ignores the call.
        if (runningEntrypoint != null) {
            throw new IllegalStateException("This DartExecutor is already running an entrypoint");
        }
        runningEntrypoint = entrypoint;
    }

    public boolean isExecutingDart() {
        return runningEntrypoint != null;
    }

    public static class DartEntrypoint {
        public final String pathToBundle;
        public final String dartEntrypointFunctionName;

        public DartEntrypoint(String pathToBundle, String dartEntrypointFunctionName) {
            this.pathToBundle = pathToBundle;
            this.dartEntrypointFunctionName = dartEntrypointFunctionName;
        }

        public static DartEntrypoint createDefault() {
            return new DartEntrypoint("flutter_assets", "main");
        }
    }
}
