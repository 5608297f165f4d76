package unnamed;

public class SummaryCycleActivity {
}
