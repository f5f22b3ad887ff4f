package tv.anypoint.flower.android.sdk.common;

import android.os.StatFs;

import java.io.File;
import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

/**
 * File 유틸리티
 * <p>
 * Kotlin확장함수로 정의
 */
public abstract class FileUtils {

    /**
     * 디렉토리 File 객체에 대한 사용 가능한 공간을 조회한다
     *
     * @return 디렉토리 File 객체가 속한 디렉토리에 대한 사용가능 공간 (bytes 값)
     */
    public static final long getFreeSpace(File $this$freeSpace) {
        Intrinsics.checkNotNullParameter($this$freeSpace, "<this>");
        // A regular file or a missing path gives 0 rather than an error.
        if (!$this$freeSpace.isDirectory()) {
            return 0L;
        }
        // Counts every free byte on the file system, including blocks that only privileged
        // processes may use.
        return new StatFs($this$freeSpace.getPath()).getFreeBytes();
    }

    /**
     * 디렉토리 File 객체의 여유 공간을 조회합니다 (getAvailableBlocks() 함수 사용)
     *
     * @return 디렉토리 File 객체가 속한 디렉토리에 대한 여유공간 (bytes 값)
     */
    public static final long getAvailableSpace(File $this$availableSpace) {
        Intrinsics.checkNotNullParameter($this$availableSpace, "<this>");
        if (!$this$availableSpace.isDirectory()) {
            return 0L;
        }
        StatFs stat = new StatFs($this$availableSpace.getPath());
        long blockSize = stat.getBlockSize();
        long availableBlocks = stat.getAvailableBlocks();
        // Both values are widened to long before multiplying, so large volumes do not overflow.
        // For example, 4096-byte blocks times 1,000,000 available blocks gives 4,096,000,000
        // bytes.
        return availableBlocks * blockSize;
    }

    /**
     * File 객체의 사이즈를 조회합니다.
     * <p>
     * 파일인 경우 파일의 사이즈를 조회하고, 디렉토리인 경우에는 바로 아래 항목들의 사이즈 합을 구합니다.
     *
     * @return File 객체의 사이즈 (파일이 존재하지 않는 경우 0 반환)
     */
    public static final long computeSize(File $this$computeSize) {
        long size = 0;
        Intrinsics.checkNotNullParameter($this$computeSize, "<this>");
        if ($this$computeSize.isFile()) {
            return $this$computeSize.length();
        }
        if ($this$computeSize.isDirectory()) {
            File[] files = $this$computeSize.listFiles();
            // listFiles() returns null on an I/O error or when access is denied, and that case
            // counts as 0.
            if (files == null) {
                return 0;
            }
            // Only direct children are summed; for a subdirectory, length() is not the size of its
            // contents.
            for (File file : files) {
                size += file.length();
            }
            return size;
        }
        return 0;
    }

    /**
     * 대상 File 객체가 의미하는 파일이 존재하는지 확인하고, 존재하지 않는 경우에는 생성하도록 합니다.
     * <p>
     * 상위 디렉토리가 존재하지 않는 경우에는 상위 디렉토리를 생성하고 대상 File 객체에 대해 파일 생성을 시도합니다.
     *
     * @return 파일이 이미 존재하거나 파일 생성 성공 시 true, 이외 false
     */
    public static final boolean ensureFileExists(File $this$ensureFileExists) throws IOException {
        Intrinsics.checkNotNullParameter($this$ensureFileExists, "<this>");
        if ($this$ensureFileExists.exists()) {
            return true;
        }
        // A path with no parent component, such as a bare file name, skips directory creation.
        boolean parentNotExists = $this$ensureFileExists.getParentFile() != null && !$this$ensureFileExists.getParentFile().exists();
        if (parentNotExists) {
            // The result of mkdirs is ignored; if it fails, createNewFile below throws
            // IOException.
            $this$ensureFileExists.getParentFile().mkdirs();
        }
        // Returns false if the file appeared between the exists check and this call.
        return $this$ensureFileExists.createNewFile();
    }
}
