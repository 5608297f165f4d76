package unnamed;

import java.util.List;

public class HealthDataRecord {
    public WeatherPoint todaysTemperatureModel;
    public List<WeatherPoint> daysTemperatureModelList;
    public byte weatherAlert;

    public WeatherPoint getTodaysTemperatureModel() {
        return todaysTemperatureModel;
    }

    public void setTodaysTemperatureModel(WeatherPoint todaysTemperatureModel) {
        this.todaysTemperatureModel = todaysTemperatureModel;
    }

    public List<WeatherPoint> getDaysTemperatureModelList() {
        return daysTemperatureModelList;
    }

    public void setDaysTemperatureModelList(List<WeatherPoint> daysTemperatureModelList) {
        this.daysTemperatureModelList = daysTemperatureModelList;
    }

    public byte getWeatherAlert() {
        return weatherAlert;
    }

    public void setWeatherAlert(byte weatherAlert) {
        this.weatherAlert = weatherAlert;
    }
}
