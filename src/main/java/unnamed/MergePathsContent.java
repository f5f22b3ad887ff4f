/*
 * Builds one Path from the path contents drawn before it, either by concatenating them or by
 * applying a path boolean operation chosen by the group's mode. absorbContent must run first,
 * because it moves those contents out of the shared list into contents, nearest first. getPath
 * then rebuilds resultPath on every call, and setContents just forwards to the absorbed contents.
 */
package unnamed;

import android.graphics.Path;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

/**
 * Combines the paths of the contents placed before it according to the merge mode.
 * Except for mode merge, the first content is combined with the union of all the
 * others by the path operation of the mode.
 */
public class MergePathsContent implements PathContent, GreedyContent {

  public final Path firstPath = new Path();
  public final Path unionPath = new Path();
  public final Path resultPath = new Path();
  /**
   * Kept in reverse drawing order, so index 0 is the content just before this one.
   */
  public final List<PathContent> contents = new ArrayList<>();
  public final String name;
  public final MergePaths group;

  public MergePathsContent(MergePaths mergePaths) {
    this.name = mergePaths.getName();
    this.group = mergePaths;
  }

  public final void mergeContents() {
    for (int i = 0; i < contents.size(); i++) {
      resultPath.addPath(contents.get(i).getPath());
    }
  }

  @Override public void absorbContent(ListIterator<Content> iterator) {
    // Move back to this content.
    Content content;
    // This loop only rewinds the iterator to this element; the next loop walks further back, so
    // [A, B, C, this] yields contents [C, B, A] and removes A, B and C from the list.
    while (iterator.hasPrevious() && iterator.previous() != this) {
      // Do nothing
    }
    while (iterator.hasPrevious()) {
      content = iterator.previous();
      if (content instanceof PathContent) {
        contents.add((PathContent) content);
        iterator.remove();
      }
    }
  }

  public final void applyOp(Path.Op op) {
    unionPath.reset();
    firstPath.reset();
    // With contents [C, B, A], the union is built from A and B and C becomes the first operand, so
    // SUBTRACT through REVERSE_DIFFERENCE yields the union of A and B minus C. At least one
    // content must have been absorbed, since get(0) fails on an empty list.
    for (int i = contents.size() - 1; i >= 1; i--) {
      PathContent content = contents.get(i);
      if (content instanceof ContentGroup) {
        ContentGroup contentGroup = (ContentGroup) content;
        List<PathContent> paths = contentGroup.getPathList();
        for (int j = paths.size() - 1; j >= 0; j--) {
          Path path = paths.get(j).getPath();
          // Each child path of a group is moved by the group's transformation matrix before
          // joining, so the operation works in one coordinate space.
          path.transform(contentGroup.getTransformationMatrix());
          unionPath.addPath(path);
        }
      } else {
        unionPath.addPath(content.getPath());
      }
    }

    PathContent lastContent = contents.get(0);
    if (lastContent instanceof ContentGroup) {
      ContentGroup contentGroup = (ContentGroup) lastContent;
      List<PathContent> paths = contentGroup.getPathList();
      for (int i = 0; i < paths.size(); i++) {
        Path path = paths.get(i).getPath();
        path.transform(contentGroup.getTransformationMatrix());
        firstPath.addPath(path);
      }
    } else {
      firstPath.set(lastContent.getPath());
    }
    resultPath.op(firstPath, unionPath, op);
  }

  @Override public Path getPath() {
    // The same Path object is reused, so each call overwrites what a caller got from the previous
    // call; a hidden group yields an empty path.
    resultPath.reset();

    if (group.isHidden()) {
      return resultPath;
    }
    switch (group.getMode()) {
      case MERGE:
        mergeContents();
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
    return resultPath;
  }

  @Override public void setContents(List<Content> contentsBefore, List<Content> contentsAfter) {
    for (int i = 0; i < contents.size(); i++) {
      contents.get(i).setContents(contentsBefore, contentsAfter);
    }
  }
}
