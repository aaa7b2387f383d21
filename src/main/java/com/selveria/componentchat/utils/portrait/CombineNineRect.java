/*
 * Computes square positions for combining up to nine portrait images into one width-by-height
 * canvas. createNineRectEntities picks a grid from getColumnRowCount and fills it row by row with
 * equal squares. For counts 3, 5, 7 and 8 it then drops leading cells from the top row, and an
 * adjust helper re-centres the remaining top-row squares over the row beneath. Each helper depends
 * on the list order that this removal leaves behind.
 */
package com.selveria.componentchat.utils.portrait;

import java.util.LinkedList;
import java.util.List;

public class CombineNineRect {
    /**
     * Grid shape for an image count; count is read only by toString.
     */
    private static class ColumnRowCount {
        int rows;
        int columns;
        int count;

        public ColumnRowCount(int rows, int columns, int count) {
            this.rows = rows;
            this.columns = columns;
            this.count = count;
        }

        @Override
        public String toString() {
            return "ColumnRowCount [rows=" + rows + ", columns=" + columns + ", count=" + count + "]";
        }

    }

    /**
     * Counts 2 to 9 get the smallest of 1x2, 2x2, 2x3 or 3x3 that holds them; any other count,
     * including 0, 1 or above 9, falls through to a single 1x1 cell.
     */
    private static ColumnRowCount getColumnRowCount(final int imageCount) {
        switch (imageCount) {
            case 2:
                return new ColumnRowCount(1, 2, imageCount);
            case 3:
            case 4:
                return new ColumnRowCount(2, 2, imageCount);
            case 5:
            case 6:
                return new ColumnRowCount(2, 3, imageCount);
            case 7:
            case 8:
            case 9:
                return new ColumnRowCount(3, 3, imageCount);
            default:
                break;
        }
        return new ColumnRowCount(1, 1, imageCount);
    }


    /**
     * 此方法 对于3,5,7 多边形格式 针对头像布局的问题，令它们达到最后布局成中心元素的效果。<br>
     *
     * @param width        宽度
     * @param height       高度
     * @param imagePathNum 要组合的头像个数
     * 
     */
    public static List<CombineBitmapEntity> createNineRectEntities(
            final int width,
            final int height,
            final int imagePathNum) {

        // 获取需要组合的矩阵数:列，行数
        ColumnRowCount columnRowCount = getColumnRowCount(imagePathNum);

        // 列数偏移的尺寸 ，计算每个方形的宽高。初始计算前只是按照正常排序，后面会根据 当前number数量进行重新修改坐标
        float columnOffset = (width - columnRowCount.columns * 2) / columnRowCount.columns;
        // columnOffset is the square side: width less a 2-unit gap per column, divided in integer
        // arithmetic before widening, so width 100 with 3 columns gives 94 / 3 = 31. rowOffset is
        // the height left after the rows and their padding; half of it is added to every y so the
        // grid sits vertically centred.
        float rowOffset = height - (CombineBitmapEntity.padding * 2 + columnOffset) * columnRowCount.rows;

        List<CombineBitmapEntity> list = new LinkedList<CombineBitmapEntity>();

        // 创建多边形，主要是进行赋值操作。
        for (int row = 0; row < columnRowCount.rows; row++) {
            for (int column = 0; column < columnRowCount.columns; column++) {
                CombineBitmapEntity combineBitmap = new CombineBitmapEntity();

                combineBitmap.y = row * columnOffset + (rowOffset / 2.0f + 1.0f + row * 2);
                // Each column step adds the side plus a 2-unit gap, starting 1 unit in, so with
                // side 48 the columns start at x = 1 and x = 51.
                combineBitmap.x = column * columnOffset + (column * 2 + 1);

                combineBitmap.height = columnOffset;
                combineBitmap.width = columnOffset;
                list.add(combineBitmap);
            }
        }

        // Cells were added row by row, so removing index 0 (twice for 7) strips cells from the
        // left of the top row and leaves the top-row survivors at the head of the list, which is
        // where the adjust helpers look for them.
        switch (imagePathNum) {
            case 3:
                list.remove(0);
                adjustThreeLayout(list);
                break;
            case 5:
                list.remove(0);
                adjustFiveLayout(list);
                break;
            case 7:
                list.remove(0);
                list.remove(0);
                adjustSevenLayout(list);
                break;
            case 8:
                list.remove(0);
                adjustEightLayout(list);
                break;
            default:
                break;
        }

        return list;
    }

    /**
     * 三个正方形布局调整成中心的效果
     */
    private static void adjustThreeLayout(final List<CombineBitmapEntity> list) {// 3
        // After the removal the list holds top-right, bottom-left and bottom-right; the top square
        // moves to the midpoint of the bottom two, e.g. (1 + 51) / 2 = 26 for side 48.
        list.get(0).x = (list.get(1).x + list.get(2).x) / 2.0f;
    }

    /**
     * 对于5个正方形的布局设置
     */
    private static void adjustFiveLayout(final List<CombineBitmapEntity> list) {// 5
        // Indices 0 and 1 are the remaining top squares (middle, right) and 2 to 4 the bottom row;
        // they move to the midpoints of bottom columns 0/1 and 1/2. Index 1 reads its own old x,
        // which equals bottom column 2's.
        list.get(0).x = (list.get(3).x + list.get(2).x) / 2.0f;
        list.get(1).x = (list.get(1).x + list.get(3).x) / 2.0f;
    }

    /**
     * 七 个正方形的布局设置
     */
    private static void adjustSevenLayout(final List<CombineBitmapEntity> list) {
        // Index 0 is the top-right survivor and 1 to 3 the middle row, so their average x is the
        // middle column's x, which centres the single top square.
        list.get(0).x = (list.get(1).x + list.get(2).x + list.get(3).x) / 3.0f;
    }

    /**
     * 八个正方形的布局设置
     */
    private static void adjustEightLayout(final List<CombineBitmapEntity> list) {
        // Indices 0 and 1 are the top-row middle and right squares; they move to the midpoints
        // between middle-row columns 0/1 and 1/2.
        list.get(0).x = (list.get(2).x + list.get(3).x) / 2.0f;
        list.get(1).x = (list.get(3).x + list.get(4).x) / 2.0f;
    }
}
