/*
 * Converts between drawn chart markers (IFreeMarker) and ChartMarkerModel objects, in both
 * directions. Building a model copies the marker's two points, labels, colour, type code and id.
 * The user and broker ids come either from the login managers or from the caller. Rebuilding picks
 * a marker class from the stored type code, using the same a() codes written during model
 * creation, so a marker can make a round trip. Unknown type codes produce null.
 */
package com.selveria.componenttrade_export.utils;

import android.content.Context;

import com.selveria.basic.manager.AccountManager;
import com.selveria.basic.manager.UserManager;
import com.selveria.componenttrade_export.bean.viewmodel.ChartMarkerModel;
import com.selveria.componenttrade_export.kchart.DrawTextMarker;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.components.IFreeMarker;
import com.github.mikephil.charting.components.LineFreeMarker;
import com.github.mikephil.charting.components.SlashFreeMarker;
import com.github.mikephil.charting.utils.MPPointF;

public class FreeMarkerToModelUtil {
    public static ChartMarkerModel createMarkerModel(IFreeMarker marker, String currency, String timeRange) {
        ChartMarkerModel markerModel = new ChartMarkerModel();
        markerModel.setSymbol(currency);
        markerModel.setTimeRange(timeRange);
        // The R and S fields of each endpoint are stored as the model's X and Y values.
        // createFreeMarker reads them back into a new MPPointF in the same order.
        markerModel.setLeftX(marker.getLeftPoint().R);
        markerModel.setLeftY(marker.getLeftPoint().S);
        markerModel.setRightX(marker.getRightPoint().R);
        markerModel.setRightY(marker.getRightPoint().S);
        markerModel.setLeftLabel(marker.getLeftXLabel());
        markerModel.setRightLabel(marker.getRightXLabel());
        markerModel.setEditable(marker.isEditEnable());
        markerModel.setLineColor(marker.getColor());
        markerModel.setType(marker.getType().a());
        // The numeric id is stored as text, for example 42 becomes "42". createFreeMarker parses
        // it back with Integer.valueOf.
        markerModel.setGraphId(String.valueOf(marker.getId()));
        UserManager userManager = UserManager.INSTANCE;
        // When logged out, the user id is set to the no-login string and the broker id is left
        // unset. When logged in, both are filled from the managers.
        if (!userManager.isLogin()) {
            markerModel.setUserId(ChartMarkerModel.getsNoLoginString());
        } else {
            markerModel.setUserId(String.valueOf(userManager.getUserId()));
            markerModel.setBrokerId(String.valueOf(AccountManager.INSTANCE.getBrokerId()));
        }
        // Only text markers carry text. For other types the model's text stays unset.
        if (marker instanceof DrawTextMarker) {
            String text = ((DrawTextMarker) marker).getText();
            markerModel.setText(text);
        }
        return markerModel;
    }

    /**
     * Same mapping as createMarkerModel, but the ids come from the caller instead of the login
     * state, and the result is always marked non-editable.
     */
    public static ChartMarkerModel createMarkerModelWithIds(IFreeMarker marker, String currency, String timeRange,String userId,String brokerId) {
        ChartMarkerModel markerModel = new ChartMarkerModel();
        markerModel.setSymbol(currency);
        markerModel.setTimeRange(timeRange);
        markerModel.setLeftX(marker.getLeftPoint().R);
        markerModel.setLeftY(marker.getLeftPoint().S);
        markerModel.setRightX(marker.getRightPoint().R);
        markerModel.setRightY(marker.getRightPoint().S);
        markerModel.setLeftLabel(marker.getLeftXLabel());
        markerModel.setRightLabel(marker.getRightXLabel());
        markerModel.setEditable(false);
        markerModel.setLineColor(marker.getColor());
        markerModel.setType(marker.getType().a());
        markerModel.setGraphId(String.valueOf(marker.getId()));
        markerModel.setUserId(userId);
        markerModel.setBrokerId(brokerId);
        if (marker instanceof DrawTextMarker) {
            String text = ((DrawTextMarker) marker).getText();
            markerModel.setText(text);
        }
        return markerModel;
    }

    /**
     * Returns null for any type code other than Text, Slash, Vertical or Horizontal, so callers
     * must check the result.
     */
    public static IFreeMarker createFreeMarker(Context context, CombinedChart chart, ChartMarkerModel markerModel) {
        IFreeMarker freeMarker;
        // Vertical and Horizontal share the LineFreeMarker class and differ only in the type
        // passed in. Only the Text and Line markers receive the chart.
        if (markerModel.getType() == IFreeMarker.FreeMarkerType.Text.a()) {
            freeMarker = new DrawTextMarker(context, chart, markerModel.getLineColor(), markerModel.getText());
        } else if (markerModel.getType() == IFreeMarker.FreeMarkerType.Slash.a()) {
            freeMarker = new SlashFreeMarker(markerModel.getLineColor());
        } else if (markerModel.getType() == IFreeMarker.FreeMarkerType.Vertical.a()) {
            freeMarker = new LineFreeMarker(chart,IFreeMarker.FreeMarkerType.Vertical, markerModel.getLineColor());
        } else if (markerModel.getType() == IFreeMarker.FreeMarkerType.Horizontal.a()) {
            freeMarker = new LineFreeMarker(chart,IFreeMarker.FreeMarkerType.Horizontal, markerModel.getLineColor());
        } else {
            return null;
        }
        // A null or non-numeric graphId throws NumberFormatException here. The id values written
        // by createMarkerModel parse back cleanly.
        freeMarker.setId(Integer.valueOf(markerModel.getGraphId()));
        freeMarker.setEditEnable(markerModel.isEditable());
        freeMarker.setLeftXLabel(markerModel.getLeftLabel());
        freeMarker.setRightXLabel(markerModel.getRightLabel());
        freeMarker.setLeftPoint(new MPPointF(markerModel.getLeftX(), markerModel.getLeftY()));
        freeMarker.setRightPoint(new MPPointF(markerModel.getRightX(), markerModel.getRightY()));
        return freeMarker;
    }
}
