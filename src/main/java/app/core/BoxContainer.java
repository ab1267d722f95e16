/*
 * Declares a container of boxes that can be listed whole or filtered by class, with or without
 * recursion into nested containers. It can also write itself to a byte channel and return a
 * ByteBuffer for a given start position and size.
 */
package app.core;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.WritableByteChannel;
import java.util.List;

public interface BoxContainer {

    /**
     * 获取指定类名匹配的子 box；
     * 若 recursive 为 true，则递归检查子容器。
     */
    <T extends Box> List<T> getBoxes(Class<T> clazz, boolean recursive);
    <T extends Box> List<T> getBoxes(Class<T> clazz);

    /**
     * 获取所有的子 box
     */
    List<Box> getBoxes();

    /**
     * 写入容器
     */
    void writeContainer(WritableByteChannel channel) throws IOException;

    /**
     * 获取指定范围的 ByteBuffer
     */
    ByteBuffer getByteBuffer(long startPosition, long contentSize) throws IOException;
}
