package unnamed;

import android.annotation.TargetApi;
import android.graphics.Path;
import android.os.Build;

import com.airbnb.lottie.model.content.MergePaths;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

@TargetApi(19)
public class PathMerger implements PathElement, ContentCollector {
    public final List<PathElement> contents;
    public final Path firstPath;
    public final MergePaths mergePaths;
    public final String name;
    public final Path otherPaths;
    public final Path resultPath;

    public PathMerger(MergePaths mergePaths) {
        this.firstPath = new Path();
        this.otherPaths = new Path();
        this.resultPath = new Path();
        this.contents = new ArrayList<>();
        if (Build.VERSION.SDK_INT < 19) {
            throw new IllegalStateException("Merge paths are not supported pre-KitKat.");
        }
        this.name = mergePaths.getName();
        this.mergePaths = mergePaths;
    }

    @TargetApi(19)
    public final void applyOp(Path.Op op) {
        this.otherPaths.reset();
        this.firstPath.reset();
        for (int size = this.contents.size() - 1; size >= 1; size--) {
            PathElement content = this.contents.get(size);
            if (content instanceof ElementGroup) {
                ElementGroup group = (ElementGroup) content;
                List<PathElement> pathElements = group.getPathElements();
                for (int size2 = pathElements.size() - 1; size2 >= 0; size2--) {
                    Path path = pathElements.get(size2).getPath();
                    path.transform(group.getTransformMatrix());
                    this.otherPaths.addPath(path);
                }
            } else {
                this.otherPaths.addPath(content.getPath());
            }
        }
        PathElement firstContent = this.contents.get(0);
        if (firstContent instanceof ElementGroup) {
            ElementGroup firstGroup = (ElementGroup) firstContent;
            List<PathElement> firstPathElements = firstGroup.getPathElements();
            for (int i = 0; i < firstPathElements.size(); i++) {
                Path path2 = firstPathElements.get(i).getPath();
                path2.transform(firstGroup.getTransformMatrix());
                this.firstPath.addPath(path2);
            }
        } else {
            this.firstPath.set(firstContent.getPath());
        }
        this.resultPath.op(this.firstPath, this.otherPaths, op);
    }

    @Override
    public Path getPath() {
        this.resultPath.reset();
        if (this.mergePaths.isHidden()) {
            return this.resultPath;
        }
        switch (this.mergePaths.getMode()) {
            case MERGE:
                addAllPaths();
                break;
            case ADD:
                applyOp(Path.Op.UNION);
                break;
            case SUBTRACT:
                applyOp(Path.Op.REVERSE_DIFFERENCE);
                break;
            case INTERSECT:
                applyOp(Path.Op.INTERSECT);
                break;
            case EXCLUDE_INTERSECTIONS:
                applyOp(Path.Op.XOR);
                break;
        }
        return this.resultPath;
    }

    @Override
    public void resolveContents(List<ContentElement> list, List<ContentElement> list2) {
        for (int i = 0; i < this.contents.size(); i++) {
            this.contents.get(i).resolveContents(list, list2);
        }
    }

    public final void addAllPaths() {
        for (int i = 0; i < this.contents.size(); i++) {
            this.resultPath.addPath(this.contents.get(i).getPath());
        }
    }

    @Override
    public void collectContents(ListIterator<ContentElement> listIterator) {
        while (listIterator.hasPrevious() && listIterator.previous() != this) {
        }
        while (listIterator.hasPrevious()) {
            ContentElement previous = listIterator.previous();
            if (previous instanceof PathElement) {
                this.contents.add((PathElement) previous);
                listIterator.remove();
            }
        }
    }
}
