package galnonia;

import Protocol.MConch.ConchTask;

/**
 * The cloud command task under the name this package uses; the same struct as ConchTask.
 */
public final class ConchTask2 extends ConchTask {
}
