package tv.anypoint.flower.android.sdk.cache;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import tv.anypoint.flower.android.sdk.common.FileUtils;

import kotlin.jvm.internal.Intrinsics;

/**
 * 소스 InputStream에서 읽은 데이터를 캐시 파일에도 함께 기록하는 InputStream 입니다.
 */
public final class CachingInputStream extends InputStream {

    private final InputStream source;
    private final File cacheFile;
    private final OutputStream cacheStream;

    /**
     * CachingInputStream 생성자
     *
     * @param sourceInputStream 소스 InputStream
     * @param cacheFile         캐시파일
     * @throws IOException 캐시파일 생성 실패시
     */
    public CachingInputStream(InputStream sourceInputStream, File cacheFile) throws IOException {
        Intrinsics.checkNotNullParameter(sourceInputStream, "sourceInputStream");
        Intrinsics.checkNotNullParameter(cacheFile, "cacheFile");
        this.source = sourceInputStream;
        this.cacheFile = cacheFile;
        // Creates missing parent directories and the file itself; a false result is ignored here,
        // and the FileOutputStream then fails if the file still cannot be opened.
        FileUtils.ensureFileExists(this.cacheFile);
        // The cache file is opened in append mode, so bytes from an earlier stream on the same
        // file stay in front of the new ones.
        this.cacheStream = new FileOutputStream(this.cacheFile, true);
    }

    /**
     * @inheritDoc
     */
    @Override
    public int available() throws IOException {
        return this.source.available();
    }

    /**
     * @inheritDoc
     */
    @Override
    public int read() throws IOException {
        // Only this single-byte read is overridden, so every read path copies byte by byte into
        // the cache file.
        int value = this.source.read();
        // 스트림 끝(-1)은 캐시 파일에 기록하지 않음
        if (value != -1) {
            this.cacheStream.write(value);
        }
        return value;
    }

    /**
     * @inheritDoc
     */
    @Override
    public void close() throws IOException {
        // The cache stream is closed first; if it throws, the source and the superclass are not
        // closed.
        this.cacheStream.close();
        this.source.close();
        super.close();
    }
}
