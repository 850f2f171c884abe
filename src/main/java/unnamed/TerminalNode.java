/*
 * Job node that attaches to its parent when constructed. It then records whether some ancestor,
 * reached through ChildJobHandle links, reports itself terminal. isTerminal returns that stored
 * answer and isResolved is always true. Handles are read as volatile fields through Unsafe at
 * JobBase.HANDLE_OFFSET.
 */
package unnamed;

import sun.misc.Unsafe;

public
class TerminalNode extends JobBase {
    public final
    boolean terminal;

    public
    TerminalNode(ParentJob parent) {
        super(true);

        boolean found = true;
        attachToParent(parent);

        // Walk up the chain of parent handles until a terminal job is found
        Unsafe unsafe = UnsafeAccess.UNSAFE;
        long offset = JobBase.HANDLE_OFFSET;
        // Runs after attachToParent, and the walk starts from whatever handle this node holds at
        // that moment.
        JobHandle handle = (JobHandle) unsafe.getObjectVolatile(this, offset);
        ChildLink link = null;
        if ((handle instanceof ChildJobHandle)) {
            link = (ChildJobHandle) handle;
        }

        // For example, if parent P is not terminal but its handle links to a terminal G, the
        // result is true. If P's handle is not a ChildJobHandle, the result is false.
        if (link != null) {
            JobBase job = link.getParentJob();
            while (true) {
                // The walk stops at the first terminal ancestor, and nothing above it is read.
                if (job.isTerminal()) {
                    break;
                }

                JobHandle parentHandle = (JobHandle) unsafe.getObjectVolatile(job, offset);
                ChildLink parentLink = null;
                if ((parentHandle instanceof ChildJobHandle)) {
                    parentLink = (ChildJobHandle) parentHandle;
                }

                if (parentLink == null) {
                    found = false;
                    break;
                }

                job = parentLink.getParentJob();
            }
        }
        else {
            // A handle that is not a ChildJobHandle gives no parent to climb to, so the node is
            // not terminal.
            found = false;
        }

        this.terminal = found;
    }

    @Override  // unnamed.JobBase
    public final
    boolean isResolved() {
        return true;
    }

    @Override  // unnamed.JobBase
    public final
    boolean isTerminal() {
        return this.terminal;
    }
}
